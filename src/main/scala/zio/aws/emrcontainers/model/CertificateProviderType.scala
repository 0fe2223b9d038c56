/*
 * Maps the SDK's Java certificate-provider enum to a sealed Scala type and back. wrap matches each
 * Java constant to its case object, and each case object's unwrap returns that same constant, so
 * wrap(x.unwrap) gives back x.
 */
package zio.aws.emrcontainers.model

sealed trait CertificateProviderType {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType
}

object CertificateProviderType {
  def wrap(
      value: software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType
  ): CertificateProviderType = value match {
    // The SDK's catch-all constant for values it does not recognise maps to unknownToSdkVersion,
    // so such responses still wrap without failing.
    case software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType.UNKNOWN_TO_SDK_VERSION =>
      CertificateProviderType.unknownToSdkVersion
    case software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType.PEM =>
      CertificateProviderType.PEM
  }

  case object unknownToSdkVersion extends CertificateProviderType {
    override def unwrap
        : software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType =
      software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType.UNKNOWN_TO_SDK_VERSION
  }

  case object PEM extends CertificateProviderType {
    override def unwrap
        : software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType =
      software.amazon.awssdk.services.emrcontainers.model.CertificateProviderType.PEM
  }
}
