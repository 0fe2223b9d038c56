/*
 * Converts a run's monitoring settings between a Scala case class and the AWS SDK model. The case
 * class holds five optional parts: four nested configurations and the PersistentAppUI enum.
 * buildAwsValue converts each present part with its own buildAwsValue, or with unwrap for the
 * enum, and sets it on the SDK builder. wrap gives a ReadOnly view whose nested parts are
 * themselves wrapped views. asEditable walks that tree back down, calling asEditable on each
 * nested view. Conversions in both directions recurse through the nested types, so one call
 * converts the whole tree.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** Where and how a run's logs are kept. */
final case class MonitoringConfiguration(
  managedLogs: Optional[ManagedLogs] = Optional.Absent,
  persistentAppUI: Optional[PersistentAppUI] = Optional.Absent,
  cloudWatchMonitoringConfiguration: Optional[CloudWatchMonitoringConfiguration] = Optional.Absent,
  s3MonitoringConfiguration: Optional[S3MonitoringConfiguration] = Optional.Absent,
  containerLogRotationConfiguration: Optional[ContainerLogRotationConfiguration] = Optional.Absent
) {
  /**
   * Fields are set only when present. For example, MonitoringConfiguration(persistentAppUI =
   * Optional.Present(PersistentAppUI.ENABLED)) builds an SDK object with persistentAppUI set to
   * ENABLED and the other four fields unset. Nested values are converted recursively through their
   * own buildAwsValue, so a nested part has to be complete enough for that call to succeed.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.MonitoringConfiguration = {
    import MonitoringConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.MonitoringConfiguration
      .builder()
      .optionallyWith(managedLogs.map(value => value.buildAwsValue()))(_.managedLogs)
      .optionallyWith(persistentAppUI.map(value => value.unwrap))(_.persistentAppUI)
      .optionallyWith(
        cloudWatchMonitoringConfiguration.map(value => value.buildAwsValue())
      )(_.cloudWatchMonitoringConfiguration)
      .optionallyWith(
        s3MonitoringConfiguration.map(value => value.buildAwsValue())
      )(_.s3MonitoringConfiguration)
      .optionallyWith(
        containerLogRotationConfiguration.map(value => value.buildAwsValue())
      )(_.containerLogRotationConfiguration)
      .build()
  }

  /**
   * Builds the SDK object first and wraps it, so the view reflects the converted form, including
   * every nested level.
   */
  def asReadOnly: MonitoringConfiguration.ReadOnly = MonitoringConfiguration.wrap(buildAwsValue())
}

object MonitoringConfiguration {
  /**
   * Created lazily on the first buildAwsValue; its BuilderOps import supplies optionallyWith.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.MonitoringConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Each nested view is turned back into its case class through its own asEditable; the enum is
     * already a Scala value and is copied as it is.
     */
    def asEditable: MonitoringConfiguration = MonitoringConfiguration(
      managedLogs = managedLogs.map(value => value.asEditable),
      persistentAppUI = persistentAppUI.map(value => value),
      cloudWatchMonitoringConfiguration = cloudWatchMonitoringConfiguration.map(value =>
        value.asEditable
      ),
      s3MonitoringConfiguration = s3MonitoringConfiguration.map(value => value.asEditable),
      containerLogRotationConfiguration = containerLogRotationConfiguration.map(value =>
        value.asEditable
      )
    )
    def managedLogs: Optional[ManagedLogs.ReadOnly]
    def persistentAppUI: Optional[PersistentAppUI]
    def cloudWatchMonitoringConfiguration: Optional[CloudWatchMonitoringConfiguration.ReadOnly]
    def s3MonitoringConfiguration: Optional[S3MonitoringConfiguration.ReadOnly]
    def containerLogRotationConfiguration: Optional[ContainerLogRotationConfiguration.ReadOnly]
    /**
     * Each getter fails with an AwsError naming the field when the part is Absent, and otherwise
     * yields the value or nested view.
     */
    def getManagedLogs: ZIO[Any, AwsError, ManagedLogs.ReadOnly] =
      AwsError.unwrapOptionField("managedLogs", managedLogs)
    def getPersistentAppUI: ZIO[Any, AwsError, PersistentAppUI] =
      AwsError.unwrapOptionField("persistentAppUI", persistentAppUI)
    def getCloudWatchMonitoringConfiguration
      : ZIO[Any, AwsError, CloudWatchMonitoringConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("cloudWatchMonitoringConfiguration", cloudWatchMonitoringConfiguration)
    def getS3MonitoringConfiguration: ZIO[Any, AwsError, S3MonitoringConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("s3MonitoringConfiguration", s3MonitoringConfiguration)
    def getContainerLogRotationConfiguration
      : ZIO[Any, AwsError, ContainerLogRotationConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("containerLogRotationConfiguration", containerLogRotationConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.MonitoringConfiguration
  ) extends ReadOnly {
    /**
     * Each nested SDK object is wrapped into its own view when this Wrapper is built; a null
     * nested object becomes Absent instead of a view.
     */
    override val managedLogs: Optional[ManagedLogs.ReadOnly] =
      optionalFromNullable(impl.managedLogs()).map(value => ManagedLogs.wrap(value))
    override val persistentAppUI: Optional[PersistentAppUI] =
      // PersistentAppUI.wrap maps the SDK constant to the matching case object.
      optionalFromNullable(impl.persistentAppUI()).map(value => PersistentAppUI.wrap(value))
    override val cloudWatchMonitoringConfiguration
      : Optional[CloudWatchMonitoringConfiguration.ReadOnly] =
      optionalFromNullable(impl.cloudWatchMonitoringConfiguration()).map(value =>
        CloudWatchMonitoringConfiguration.wrap(value)
      )
    override val s3MonitoringConfiguration: Optional[S3MonitoringConfiguration.ReadOnly] =
      optionalFromNullable(impl.s3MonitoringConfiguration()).map(value =>
        S3MonitoringConfiguration.wrap(value)
      )
    override val containerLogRotationConfiguration
      : Optional[ContainerLogRotationConfiguration.ReadOnly] =
      optionalFromNullable(impl.containerLogRotationConfiguration()).map(value =>
        ContainerLogRotationConfiguration.wrap(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.MonitoringConfiguration
  ): ReadOnly = new Wrapper(impl)
}
