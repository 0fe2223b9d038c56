/*
 * Converts the required S3 log location between a Scala case class and the AWS SDK model. Because
 * logUri is required, it is neither wrapped in Optional nor checked for Absent, and its getter
 * cannot fail.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper

/** The S3 location that receives the logs. */
final case class S3MonitoringConfiguration(
  logUri: primitives.UriString
) {
  /**
   * logUri is required, so it is set directly on the builder rather than through optionallyWith.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.S3MonitoringConfiguration = {
    import S3MonitoringConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.S3MonitoringConfiguration
      .builder()
      .logUri(primitives.UriString.unwrap(logUri))
      .build()
  }

  /**
   * Builds the SDK object and wraps it as a view.
   */
  def asReadOnly: S3MonitoringConfiguration.ReadOnly = S3MonitoringConfiguration.wrap(buildAwsValue())
}

object S3MonitoringConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.S3MonitoringConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: S3MonitoringConfiguration = S3MonitoringConfiguration(
      logUri = logUri
    )
    def logUri: primitives.UriString
    /**
     * The error type is Nothing because the field is always present in this type, unlike the
     * optional getters elsewhere.
     */
    def getLogUri: ZIO[Any, Nothing, primitives.UriString] = ZIO.succeed(logUri)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.S3MonitoringConfiguration
  ) extends ReadOnly {
    /**
     * Read once at construction without the null-to-Absent step used for optional fields, since
     * the field is required here.
     */
    override val logUri: primitives.UriString = primitives.UriString(impl.logUri())
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.S3MonitoringConfiguration
  ): ReadOnly = new Wrapper(impl)
}
