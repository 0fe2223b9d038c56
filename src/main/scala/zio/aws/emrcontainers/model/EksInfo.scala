/*
 * Converts between a Scala model of an EKS cluster's namespace and node label and the AWS SDK's
 * Java EksInfo object. buildAwsValue copies the present fields into an SDK builder. wrap exposes
 * an SDK object through the ReadOnly view, where a null getter becomes Absent. asEditable turns
 * that view back into the case class.
 */
package zio.aws.emrcontainers.model

import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.ZIO
import zio.aws.core.AwsError

/** Information about an Amazon EKS cluster.
  *
  * @param namespace
  *   The namespaces of the Amazon EKS cluster.
  * @param nodeLabel
  *   The node label of the Amazon EKS cluster.
  */
final case class EksInfo(
  namespace: Optional[primitives.KubernetesNamespace] = Optional.Absent,
  nodeLabel: Optional[primitives.ResourceNameString] = Optional.Absent
) {
  /**
   * Absent fields are skipped by optionallyWith, so the builder leaves them unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.EksInfo = {
    import EksInfo.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.EksInfo
      .builder()
      .optionallyWith(namespace.map(value => primitives.KubernetesNamespace.unwrap(value)))(
        _.namespace
      )
      .optionallyWith(nodeLabel.map(value => primitives.ResourceNameString.unwrap(value)))(_.nodeLabel)
      .build()
  }

  /**
   * Builds a new SDK object and wraps it, so the view holds the values at call time.
   */
  def asReadOnly: EksInfo.ReadOnly = EksInfo.wrap(buildAwsValue())
}
object EksInfo {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.EksInfo] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: EksInfo =
      EksInfo(
        namespace.map(value => value),
        nodeLabel.map(value => value)
      )
    def namespace: Optional[primitives.KubernetesNamespace]
    def nodeLabel: Optional[primitives.ResourceNameString]
    /**
     * Fails with an AwsError naming the field when it is Absent, instead of returning an Optional.
     */
    def getNamespace: ZIO[Any, AwsError, primitives.KubernetesNamespace] =
      AwsError.unwrapOptionField("namespace", namespace)
    def getNodeLabel: ZIO[Any, AwsError, primitives.ResourceNameString]  =
      AwsError.unwrapOptionField("nodeLabel", nodeLabel)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.emrcontainers.model.EksInfo) extends EksInfo.ReadOnly {
    /**
     * These are vals, so each SDK getter is read once, when the wrapper is created.
     */
    override val namespace: Optional[primitives.KubernetesNamespace] =
      optionalFromNullable(impl.namespace()).map(value => primitives.KubernetesNamespace.wrap(value))
    override val nodeLabel: Optional[primitives.ResourceNameString]  =
      optionalFromNullable(impl.nodeLabel()).map(value => primitives.ResourceNameString.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.emrcontainers.model.EksInfo): EksInfo.ReadOnly =
    new Wrapper(impl)
}
