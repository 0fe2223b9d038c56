/*
 * Converts between the immutable Scala certificate model and the AWS SDK's Java Certificate.
 * buildAwsValue unwraps each field's primitive type and hands it to the Java builder. wrap goes
 * the other way, lifting the nullable Java getters into Optional values behind the ReadOnly view.
 * asReadOnly goes through the Java object, and asEditable copies a ReadOnly view back into the
 * case class.
 */
package zio.aws.emrcontainers.model

import software.amazon.awssdk.services.emrcontainers.model.{Certificate => JCertificate}
import zio.ZIO
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError

final case class Certificate(
                              certificateArn: Optional[primitives.ACMCertArn] = Optional.Absent,
                              certificateData: Optional[primitives.Base64Encoded] = Optional.Absent
                            ) { self =>
  def buildAwsValue(): JCertificate = {
    import Certificate.zioAwsBuilderHelper.BuilderOps
    JCertificate
      .builder()
      .optionallyWith(
        certificateArn
          .map(f => primitives.ACMCertArn.unwrap(f))
      )(_.certificateArn)
      .optionallyWith(
        certificateData
          .map(f => primitives.Base64Encoded.unwrap(f))
      )(_.certificateData)
      .build()
  }

  /**
   * Builds a Java value and wraps it again, so the returned view reads from that Java object
   * rather than from this instance's fields.
   */
  def asReadOnly: Certificate.ReadOnly = Certificate.wrap(buildAwsValue())
}
object Certificate {
  private lazy val zioAwsBuilderHelper: BuilderHelper[JCertificate] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Certificate =
      Certificate(
        certificateArn.map(value => value),
        certificateData.map(value => value)
      )

    def certificateArn: Optional[primitives.ACMCertArn]

    def certificateData: Optional[primitives.Base64Encoded]

    /**
     * Fails with an AwsError naming the field when the value is Absent, instead of returning an
     * Optional.
     */
    def getCertificateArn: ZIO[Any, AwsError, primitives.ACMCertArn] =
      AwsError.unwrapOptionField("certificateArn", certificateArn)

    def getCertificateData: ZIO[Any, AwsError, primitives.Base64Encoded] =
      AwsError.unwrapOptionField("certificateData", certificateData)
  }

  private final class Wrapper(impl: JCertificate) extends Certificate.ReadOnly {

    /**
     * These are vals, so each Java getter is read and wrapped once, when the wrapper is built; a
     * null getter result becomes Absent.
     */
    override val certificateArn: Optional[primitives.ACMCertArn] =
      optionalFromNullable(impl.certificateArn()).map(value =>
        primitives.ACMCertArn(value)
      )

    override val certificateData: Optional[primitives.Base64Encoded] =
      optionalFromNullable(impl.certificateData()).map(value =>
        primitives.Base64Encoded(value)
      )
  }

  def wrap(impl: JCertificate): Certificate.ReadOnly = new Wrapper(impl)
}
