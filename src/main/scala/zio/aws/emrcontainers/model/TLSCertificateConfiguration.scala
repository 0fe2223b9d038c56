/*
 * Carries a TLS certificate setup between this case class, whose three fields are all optional,
 * and the AWS SDK model. buildAwsValue sets on the SDK builder only the fields that are present.
 * wrap exposes an SDK object through ReadOnly, and asEditable turns that view back into the case
 * class. Each get* method succeeds with the field's value or fails with an AwsError that names the
 * field.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The TLS certificate provider and the secrets that hold its certificates. */
final case class TLSCertificateConfiguration(
  certificateProviderType: Optional[CertificateProviderType] = Optional.Absent,
  publicCertificateSecretArn: Optional[primitives.String2048] = Optional.Absent,
  privateCertificateSecretArn: Optional[primitives.String2048] = Optional.Absent
) {
  /**
   * The provider type is turned into the SDK enum by its own unwrap, and the two secret ARNs by
   * String2048.unwrap. With all three fields Absent, the result is an SDK object with no field
   * set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.TLSCertificateConfiguration = {
    import TLSCertificateConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.TLSCertificateConfiguration
      .builder()
      .optionallyWith(certificateProviderType.map(value => value.unwrap))(_.certificateProviderType)
      .optionallyWith(
        publicCertificateSecretArn.map(value => primitives.String2048.unwrap(value))
      )(_.publicCertificateSecretArn)
      .optionallyWith(
        privateCertificateSecretArn.map(value => primitives.String2048.unwrap(value))
      )(_.privateCertificateSecretArn)
      .build()
  }

  /**
   * Built from buildAwsValue, so the view shows exactly what the SDK object holds.
   */
  def asReadOnly: TLSCertificateConfiguration.ReadOnly = TLSCertificateConfiguration.wrap(buildAwsValue())
}

object TLSCertificateConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.TLSCertificateConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The identity maps only restate each Optional for the case class constructor; no value is
     * changed.
     */
    def asEditable: TLSCertificateConfiguration = TLSCertificateConfiguration(
      certificateProviderType = certificateProviderType.map(value => value),
      publicCertificateSecretArn = publicCertificateSecretArn.map(value => value),
      privateCertificateSecretArn = privateCertificateSecretArn.map(value => value)
    )
    def certificateProviderType: Optional[CertificateProviderType]
    def publicCertificateSecretArn: Optional[primitives.String2048]
    def privateCertificateSecretArn: Optional[primitives.String2048]
    def getCertificateProviderType: ZIO[Any, AwsError, CertificateProviderType] =
      AwsError.unwrapOptionField("certificateProviderType", certificateProviderType)
    def getPublicCertificateSecretArn: ZIO[Any, AwsError, primitives.String2048] =
      AwsError.unwrapOptionField("publicCertificateSecretArn", publicCertificateSecretArn)
    def getPrivateCertificateSecretArn: ZIO[Any, AwsError, primitives.String2048] =
      AwsError.unwrapOptionField("privateCertificateSecretArn", privateCertificateSecretArn)
  }

  /**
   * Reads all three fields from impl once, at construction, and keeps them in vals.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.TLSCertificateConfiguration
  ) extends ReadOnly {
    /**
     * A null from the SDK getter becomes Absent. Any other value is mapped by
     * CertificateProviderType.wrap to its case object.
     */
    override val certificateProviderType: Optional[CertificateProviderType] =
      optionalFromNullable(impl.certificateProviderType()).map(value =>
        CertificateProviderType.wrap(value)
      )
    override val publicCertificateSecretArn: Optional[primitives.String2048] =
      optionalFromNullable(impl.publicCertificateSecretArn()).map(value =>
        primitives.String2048(value)
      )
    override val privateCertificateSecretArn: Optional[primitives.String2048] =
      optionalFromNullable(impl.privateCertificateSecretArn()).map(value =>
        primitives.String2048(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.TLSCertificateConfiguration
  ): ReadOnly = new Wrapper(impl)
}
