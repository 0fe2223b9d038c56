/*
 * Holds one optional nested in-transit encryption setting and converts it between Scala and SDK
 * forms by delegating to that child's own buildAwsValue, wrap and asEditable. It sits between
 * AuthorizationConfiguration and InTransitEncryptionConfiguration, so a full conversion passes
 * through each level in turn.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The encryption settings of a security configuration. */
final case class EncryptionConfiguration(
  inTransitEncryptionConfiguration: Optional[InTransitEncryptionConfiguration] = Optional.Absent
) {
  /**
   * When the child is Absent, optionallyWith skips the setter and the SDK object is built with no
   * in-transit settings at all.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.EncryptionConfiguration = {
    import EncryptionConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.EncryptionConfiguration
      .builder()
      .optionallyWith(
        inTransitEncryptionConfiguration.map(value => value.buildAwsValue())
      )(_.inTransitEncryptionConfiguration)
      .build()
  }

  def asReadOnly: EncryptionConfiguration.ReadOnly = EncryptionConfiguration.wrap(buildAwsValue())
}

object EncryptionConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.EncryptionConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: EncryptionConfiguration = EncryptionConfiguration(
      inTransitEncryptionConfiguration = inTransitEncryptionConfiguration.map(value =>
        value.asEditable
      )
    )
    def inTransitEncryptionConfiguration: Optional[InTransitEncryptionConfiguration.ReadOnly]
    /**
     * This fails with an AwsError naming inTransitEncryptionConfiguration when the child is
     * Absent, so callers reading deeper settings must handle that failure first.
     */
    def getInTransitEncryptionConfiguration
      : ZIO[Any, AwsError, InTransitEncryptionConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("inTransitEncryptionConfiguration", inTransitEncryptionConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.EncryptionConfiguration
  ) extends ReadOnly {
    /**
     * The child is wrapped once, in wrap, and a null child from the SDK becomes Absent.
     */
    override val inTransitEncryptionConfiguration
      : Optional[InTransitEncryptionConfiguration.ReadOnly] =
      optionalFromNullable(impl.inTransitEncryptionConfiguration()).map(value =>
        InTransitEncryptionConfiguration.wrap(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.EncryptionConfiguration
  ): ReadOnly = new Wrapper(impl)
}
