/*
 * Holds one optional TLS certificate setting and converts it between Scala and SDK forms,
 * delegating the nested work to TLSCertificateConfiguration's buildAwsValue, wrap and asEditable.
 * It is the level shown below EncryptionConfiguration, and its ReadOnly getter fails when the
 * certificate setting is missing.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The in-transit encryption settings. */
final case class InTransitEncryptionConfiguration(
  tlsCertificateConfiguration: Optional[TLSCertificateConfiguration] = Optional.Absent
) {
  /**
   * An Absent certificate setting leaves the builder untouched, so the built SDK object reports no
   * TLS settings.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.InTransitEncryptionConfiguration = {
    import InTransitEncryptionConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.InTransitEncryptionConfiguration
      .builder()
      .optionallyWith(
        tlsCertificateConfiguration.map(value => value.buildAwsValue())
      )(_.tlsCertificateConfiguration)
      .build()
  }

  /**
   * Builds the SDK object and then wraps it, so the view reflects exactly what buildAwsValue
   * produced.
   */
  def asReadOnly: InTransitEncryptionConfiguration.ReadOnly = InTransitEncryptionConfiguration.wrap(buildAwsValue())
}

object InTransitEncryptionConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.InTransitEncryptionConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: InTransitEncryptionConfiguration = InTransitEncryptionConfiguration(
      tlsCertificateConfiguration = tlsCertificateConfiguration.map(value => value.asEditable)
    )
    def tlsCertificateConfiguration: Optional[TLSCertificateConfiguration.ReadOnly]
    def getTlsCertificateConfiguration: ZIO[Any, AwsError, TLSCertificateConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("tlsCertificateConfiguration", tlsCertificateConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.InTransitEncryptionConfiguration
  ) extends ReadOnly {
    /**
     * This is converted once, when wrap runs. A null SDK child becomes Absent, and
     * getTlsCertificateConfiguration then fails with an AwsError naming the field.
     */
    override val tlsCertificateConfiguration: Optional[TLSCertificateConfiguration.ReadOnly] =
      optionalFromNullable(impl.tlsCertificateConfiguration()).map(value =>
        TLSCertificateConfiguration.wrap(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.InTransitEncryptionConfiguration
  ): ReadOnly = new Wrapper(impl)
}
