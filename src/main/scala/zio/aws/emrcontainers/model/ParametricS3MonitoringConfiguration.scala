/*
 * Converts a job template's S3 log location between a Scala case class and the AWS SDK model. The
 * single field is an optional UriString; buildAwsValue sets it only when present, and wrap and
 * asEditable convert between the SDK object and a view. It is the parametric counterpart of
 * S3MonitoringConfiguration, where logUri is required.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** A job template's S3 log location, which may hold a template parameter. */
final case class ParametricS3MonitoringConfiguration(
  logUri: Optional[primitives.UriString] = Optional.Absent
) {
  /**
   * logUri is unwrapped to a plain string and set only when present; Absent yields an SDK object
   * with no logUri.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ParametricS3MonitoringConfiguration = {
    import ParametricS3MonitoringConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ParametricS3MonitoringConfiguration
      .builder()
      .optionallyWith(logUri.map(value => primitives.UriString.unwrap(value)))(_.logUri)
      .build()
  }

  /**
   * Builds the SDK object and wraps it as a view.
   */
  def asReadOnly: ParametricS3MonitoringConfiguration.ReadOnly = ParametricS3MonitoringConfiguration.wrap(buildAwsValue())
}

object ParametricS3MonitoringConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.ParametricS3MonitoringConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The view's UriString is copied back unchanged.
     */
    def asEditable: ParametricS3MonitoringConfiguration = ParametricS3MonitoringConfiguration(
      logUri = logUri.map(value => value)
    )
    def logUri: Optional[primitives.UriString]
    /**
     * Fails with an AwsError naming logUri when the field is Absent.
     */
    def getLogUri: ZIO[Any, AwsError, primitives.UriString] =
      AwsError.unwrapOptionField("logUri", logUri)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ParametricS3MonitoringConfiguration
  ) extends ReadOnly {
    /**
     * A null logUri from the SDK becomes Absent; otherwise the string is wrapped as UriString.
     */
    override val logUri: Optional[primitives.UriString] =
      optionalFromNullable(impl.logUri()).map(value => primitives.UriString(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ParametricS3MonitoringConfiguration
  ): ReadOnly = new Wrapper(impl)
}
