/*
 * Converts a job template's monitoring settings between a Scala case class and the AWS SDK model.
 * Unlike MonitoringConfiguration, persistentAppUI here is a String256 rather than the
 * PersistentAppUI enum, and the nested parts are the parametric CloudWatch and S3 types.
 * buildAwsValue sets each present field, recursing into the nested types. wrap and asEditable
 * convert an SDK object to a view and back again.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** A job template's monitoring settings, whose values may hold template parameters. */
final case class ParametricMonitoringConfiguration(
  persistentAppUI: Optional[primitives.String256] = Optional.Absent,
  cloudWatchMonitoringConfiguration: Optional[ParametricCloudWatchMonitoringConfiguration] =
    Optional.Absent,
  s3MonitoringConfiguration: Optional[ParametricS3MonitoringConfiguration] = Optional.Absent
) {
  /**
   * persistentAppUI is sent as a plain string, while the two nested parts go through their own
   * buildAwsValue; Absent fields stay unset on the builder.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ParametricMonitoringConfiguration = {
    import ParametricMonitoringConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ParametricMonitoringConfiguration
      .builder()
      .optionallyWith(
        persistentAppUI.map(value => primitives.String256.unwrap(value))
      )(_.persistentAppUI)
      .optionallyWith(
        cloudWatchMonitoringConfiguration.map(value => value.buildAwsValue())
      )(_.cloudWatchMonitoringConfiguration)
      .optionallyWith(
        s3MonitoringConfiguration.map(value => value.buildAwsValue())
      )(_.s3MonitoringConfiguration)
      .build()
  }

  /**
   * Builds the SDK object and wraps it, so nested parts appear as wrapped views.
   */
  def asReadOnly: ParametricMonitoringConfiguration.ReadOnly = ParametricMonitoringConfiguration.wrap(buildAwsValue())
}

object ParametricMonitoringConfiguration {
  /**
   * Made lazily on first buildAwsValue; its BuilderOps import adds optionallyWith.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.ParametricMonitoringConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The string field is copied as it is; each nested view becomes a case class again through its
     * own asEditable.
     */
    def asEditable: ParametricMonitoringConfiguration = ParametricMonitoringConfiguration(
      persistentAppUI = persistentAppUI.map(value => value),
      cloudWatchMonitoringConfiguration = cloudWatchMonitoringConfiguration.map(value =>
        value.asEditable
      ),
      s3MonitoringConfiguration = s3MonitoringConfiguration.map(value => value.asEditable)
    )
    def persistentAppUI: Optional[primitives.String256]
    def cloudWatchMonitoringConfiguration
      : Optional[ParametricCloudWatchMonitoringConfiguration.ReadOnly]
    def s3MonitoringConfiguration: Optional[ParametricS3MonitoringConfiguration.ReadOnly]
    /**
     * These getters fail with an AwsError naming the field when it is Absent, and otherwise return
     * the value or nested view.
     */
    def getPersistentAppUI: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("persistentAppUI", persistentAppUI)
    def getCloudWatchMonitoringConfiguration
      : ZIO[Any, AwsError, ParametricCloudWatchMonitoringConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("cloudWatchMonitoringConfiguration", cloudWatchMonitoringConfiguration)
    def getS3MonitoringConfiguration
      : ZIO[Any, AwsError, ParametricS3MonitoringConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("s3MonitoringConfiguration", s3MonitoringConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ParametricMonitoringConfiguration
  ) extends ReadOnly {
    /**
     * Wrapped as String256 rather than through PersistentAppUI.wrap, since this field is a string
     * in the parametric model.
     */
    override val persistentAppUI: Optional[primitives.String256] =
      optionalFromNullable(impl.persistentAppUI()).map(value => primitives.String256(value))
    /**
     * The nested SDK object is wrapped into a view when this Wrapper is built; a null object gives
     * Absent.
     */
    override val cloudWatchMonitoringConfiguration
      : Optional[ParametricCloudWatchMonitoringConfiguration.ReadOnly] =
      optionalFromNullable(impl.cloudWatchMonitoringConfiguration()).map(value =>
        ParametricCloudWatchMonitoringConfiguration.wrap(value)
      )
    /**
     * Same handling for the S3 part: a null becomes Absent, otherwise the object is wrapped.
     */
    override val s3MonitoringConfiguration: Optional[ParametricS3MonitoringConfiguration.ReadOnly] =
      optionalFromNullable(impl.s3MonitoringConfiguration()).map(value =>
        ParametricS3MonitoringConfiguration.wrap(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ParametricMonitoringConfiguration
  ): ReadOnly = new Wrapper(impl)
}
