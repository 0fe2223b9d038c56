/*
 * Describes a container provider with two required fields and optional info, moving between the
 * Scala case class and the SDK object. buildAwsValue always sets type and id, unwrapping the enum
 * with its unwrap method, and sets info only when it is present. wrap maps the SDK's enum back
 * through ContainerProviderType.wrap and wraps info when it is non-null.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The container provider of a virtual cluster: its type, id and information. */
final case class ContainerProvider(
  `type`: ContainerProviderType,
  id: primitives.String256,
  info: Optional[ContainerInfo] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ContainerProvider = {
    import ContainerProvider.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ContainerProvider
      .builder()
      .`type`(`type`.unwrap)
      .id(primitives.String256.unwrap(id))
      .optionallyWith(info.map(value => value.buildAwsValue()))(_.info)
      .build()
  }

  /**
   * This goes through buildAwsValue, so the returned view reads from a new SDK object rather than
   * from this case class.
   */
  def asReadOnly: ContainerProvider.ReadOnly = ContainerProvider.wrap(buildAwsValue())
}

object ContainerProvider {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.ContainerProvider] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ContainerProvider = ContainerProvider(
      `type` = `type`,
      id = id,
      info = info.map(value => value.asEditable)
    )
    def `type`: ContainerProviderType
    def id: primitives.String256
    def info: Optional[ContainerInfo.ReadOnly]
    /**
     * Both required fields get effects that cannot fail, while getInfo fails with an AwsError
     * naming info when it is Absent.
     */
    def getType: ZIO[Any, Nothing, ContainerProviderType] = ZIO.succeed(`type`)
    def getId: ZIO[Any, Nothing, primitives.String256] = ZIO.succeed(id)
    def getInfo: ZIO[Any, AwsError, ContainerInfo.ReadOnly] =
      AwsError.unwrapOptionField("info", info)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ContainerProvider
  ) extends ReadOnly {
    /**
     * The enum is converted when the Wrapper is constructed, so type holds one of
     * ContainerProviderType's case objects.
     */
    override val `type`: ContainerProviderType = ContainerProviderType.wrap(impl.`type`())
    override val id: primitives.String256 = primitives.String256(impl.id())
    override val info: Optional[ContainerInfo.ReadOnly] =
      optionalFromNullable(impl.info()).map(value => ContainerInfo.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ContainerProvider
  ): ReadOnly = new Wrapper(impl)
}
