/*
 * Mirrors the SDK ContainerInfo as an immutable case class with one optional eksInfo field.
 * buildAwsValue converts it to the SDK object, recursing into EksInfo. wrap goes the other way,
 * exposing an SDK object through the ReadOnly view, and asEditable copies that view back into a
 * case class. asReadOnly chains buildAwsValue and wrap, so it reads through a freshly built SDK
 * object.
 */
package zio.aws.emrcontainers.model

import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper

/**
 * Information about the container.
 *
 * @param eksInfo
 *   Information about the EKS cluster supporting the container.
 */
final case class ContainerInfo(
  eksInfo: Optional[zio.aws.emrcontainers.model.EksInfo] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ContainerInfo = {
    import ContainerInfo.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ContainerInfo
      .builder()
      .optionallyWith(eksInfo.map(value => value.buildAwsValue()))(_.eksInfo)
      .build()
  }

  def asReadOnly: ContainerInfo.ReadOnly = ContainerInfo.wrap(buildAwsValue())
}
object ContainerInfo {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.emrcontainers.model.ContainerInfo
  ] = BuilderHelper.apply
  trait ReadOnly {
    def asEditable: ContainerInfo = ContainerInfo(
      eksInfo.map(value => value.asEditable)
    )

    def eksInfo: Optional[zio.aws.emrcontainers.model.EksInfo.ReadOnly]

    def getEksInfo: zio.IO[
      zio.aws.core.AwsError,
      zio.aws.emrcontainers.model.EksInfo.ReadOnly
    ] = zio.aws.core.AwsError.unwrapOptionField("eksInfo", eksInfo)

  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ContainerInfo
  ) extends zio.aws.emrcontainers.model.ContainerInfo.ReadOnly {
    override val eksInfo: Optional[zio.aws.emrcontainers.model.EksInfo.ReadOnly] =
      // optionalFromNullable turns a null from the SDK getter into Absent, so EksInfo.wrap only
      // ever sees a non-null value.
      zio.aws.core.internal.optionalFromNullable(impl.eksInfo()).map { value =>
        zio.aws.emrcontainers.model.EksInfo.wrap(value)
      }
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ContainerInfo
  ): zio.aws.emrcontainers.model.ContainerInfo.ReadOnly = new Wrapper(impl)
}
