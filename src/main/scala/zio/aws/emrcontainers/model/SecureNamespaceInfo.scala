/*
 * Converts the cluster and namespace for secure jobs between a Scala case class and the AWS SDK
 * model. Both fields are optional newtypes. buildAwsValue sets each present field on the SDK
 * builder. wrap and asEditable convert an SDK object to a view and back.
 * LakeFormationConfiguration holds this type as its nested secureNamespaceInfo and converts it
 * through these methods.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The cluster and namespace where secure jobs run. */
final case class SecureNamespaceInfo(
  clusterId: Optional[primitives.String256] = Optional.Absent,
  namespace: Optional[primitives.KubernetesNamespace] = Optional.Absent
) {
  /**
   * clusterId and namespace are unwrapped to plain strings and set only when present. For example,
   * a value with only namespace present builds an SDK object with clusterId unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.SecureNamespaceInfo = {
    import SecureNamespaceInfo.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.SecureNamespaceInfo
      .builder()
      .optionallyWith(clusterId.map(value => primitives.String256.unwrap(value)))(_.clusterId)
      .optionallyWith(
        namespace.map(value => primitives.KubernetesNamespace.unwrap(value))
      )(_.namespace)
      .build()
  }

  /**
   * Goes through buildAwsValue, so the view holds the converted SDK object.
   */
  def asReadOnly: SecureNamespaceInfo.ReadOnly = SecureNamespaceInfo.wrap(buildAwsValue())
}

object SecureNamespaceInfo {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.SecureNamespaceInfo] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both newtypes are copied unchanged from the view.
     */
    def asEditable: SecureNamespaceInfo = SecureNamespaceInfo(
      clusterId = clusterId.map(value => value),
      namespace = namespace.map(value => value)
    )
    def clusterId: Optional[primitives.String256]
    def namespace: Optional[primitives.KubernetesNamespace]
    /**
     * Each getter fails with an AwsError naming the field when it is Absent.
     */
    def getClusterId: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("clusterId", clusterId)
    def getNamespace: ZIO[Any, AwsError, primitives.KubernetesNamespace] =
      AwsError.unwrapOptionField("namespace", namespace)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.SecureNamespaceInfo
  ) extends ReadOnly {
    /**
     * A null from the SDK becomes Absent; otherwise the string is wrapped in the field's newtype.
     */
    override val clusterId: Optional[primitives.String256] =
      optionalFromNullable(impl.clusterId()).map(value => primitives.String256(value))
    override val namespace: Optional[primitives.KubernetesNamespace] =
      optionalFromNullable(impl.namespace()).map(value => primitives.KubernetesNamespace(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.SecureNamespaceInfo
  ): ReadOnly = new Wrapper(impl)
}
