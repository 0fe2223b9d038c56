/*
 * Groups an optional list of application configurations and an optional monitoring configuration,
 * converting them between Scala and SDK forms. buildAwsValue delegates to each element's and
 * child's own buildAwsValue and turns the list into a Java collection. wrap rebuilds ReadOnly
 * views by wrapping each SDK element. The example program builds one of these with only
 * monitoringConfiguration, leaving applicationConfiguration Absent.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** Application and monitoring settings that override the defaults of a run or endpoint. */
final case class ConfigurationOverrides(
  applicationConfiguration: Optional[Iterable[Configuration]] = Optional.Absent,
  monitoringConfiguration: Optional[MonitoringConfiguration] = Optional.Absent
) {
  /**
   * Both setters are skipped for Absent fields, so an empty case class builds an SDK object with
   * neither field set. An empty list that is Present is still passed to the setter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ConfigurationOverrides = {
    import ConfigurationOverrides.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ConfigurationOverrides
      .builder()
      .optionallyWith(
        applicationConfiguration.map(value =>
          value.map(item => item.buildAwsValue()).asJavaCollection
        )
      )(_.applicationConfiguration)
      .optionallyWith(
        monitoringConfiguration.map(value => value.buildAwsValue())
      )(_.monitoringConfiguration)
      .build()
  }

  def asReadOnly: ConfigurationOverrides.ReadOnly = ConfigurationOverrides.wrap(buildAwsValue())
}

object ConfigurationOverrides {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.ConfigurationOverrides] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Converts every list element and the monitoring child back with their own asEditable, keeping
     * the list order.
     */
    def asEditable: ConfigurationOverrides = ConfigurationOverrides(
      applicationConfiguration = applicationConfiguration.map(value =>
        value.map(item => item.asEditable)
      ),
      monitoringConfiguration = monitoringConfiguration.map(value => value.asEditable)
    )
    def applicationConfiguration: Optional[List[Configuration.ReadOnly]]
    def monitoringConfiguration: Optional[MonitoringConfiguration.ReadOnly]
    def getApplicationConfiguration: ZIO[Any, AwsError, List[Configuration.ReadOnly]] =
      AwsError.unwrapOptionField("applicationConfiguration", applicationConfiguration)
    def getMonitoringConfiguration: ZIO[Any, AwsError, MonitoringConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("monitoringConfiguration", monitoringConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ConfigurationOverrides
  ) extends ReadOnly {
    /**
     * A null list from the SDK becomes Absent. A non-null list is copied into an immutable List of
     * wrapped elements, in iteration order.
     */
    override val applicationConfiguration: Optional[List[Configuration.ReadOnly]] =
      optionalFromNullable(impl.applicationConfiguration()).map(value =>
        value.asScala.map(item => Configuration.wrap(item)).toList
      )
    override val monitoringConfiguration: Optional[MonitoringConfiguration.ReadOnly] =
      optionalFromNullable(impl.monitoringConfiguration()).map(value =>
        MonitoringConfiguration.wrap(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ConfigurationOverrides
  ): ReadOnly = new Wrapper(impl)
}
