/*
 * Converts a set of configuration overrides between an immutable Scala case class and the AWS
 * SDK's Java model object. buildAwsValue turns each present field into a builder call. wrap goes
 * the other way, reading the Java object into a ReadOnly view whose nested values are themselves
 * wrapped. asReadOnly and ReadOnly.asEditable chain these two directions, so either form can be
 * turned into the other.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ParametricConfigurationOverrides(
    applicationConfiguration: Optional[Iterable[zio.aws.emrcontainers.model.Configuration]] =
      Optional.Absent,
    monitoringConfiguration: Optional[zio.aws.emrcontainers.model.ParametricMonitoringConfiguration] =
      Optional.Absent
) {
  /**
   * optionallyWith leaves a setter uncalled when its field is Absent. A present but empty Iterable
   * is still passed on, as an empty Java collection.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ParametricConfigurationOverrides = {
    import ParametricConfigurationOverrides.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ParametricConfigurationOverrides
      .builder()
      .optionallyWith(
        applicationConfiguration.map(value =>
          value.map { item =>
            item.buildAwsValue()
          }.asJavaCollection
        )
      )(_.applicationConfiguration)
      .optionallyWith(monitoringConfiguration.map(value => value.buildAwsValue()))(
        _.monitoringConfiguration
      )
      .build()
  }

  def asReadOnly: zio.aws.emrcontainers.model.ParametricConfigurationOverrides.ReadOnly =
    // Builds the SDK object first and then wraps it, so nested items come back as their own
    // ReadOnly wrappers rather than the case classes.
    zio.aws.emrcontainers.model.ParametricConfigurationOverrides.wrap(buildAwsValue())
}
object ParametricConfigurationOverrides {
  private lazy val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.ParametricConfigurationOverrides] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ParametricConfigurationOverrides =
      ParametricConfigurationOverrides(
        applicationConfiguration = applicationConfiguration.map(value =>
          value.map { item =>
            item.asEditable
          }
        ),
        monitoringConfiguration = monitoringConfiguration.map(value => value.asEditable)
      )
    def applicationConfiguration: Optional[List[Configuration.ReadOnly]]
    def monitoringConfiguration: Optional[ParametricMonitoringConfiguration.ReadOnly]

    /**
     * Absent turns into a failed effect with an AwsError that names the field, so callers needing
     * the value don't have to match on Optional.
     */
    def getApplicationConfiguration: ZIO[Any, AwsError, List[Configuration.ReadOnly]] =
      AwsError.unwrapOptionField("applicationConfiguration", applicationConfiguration)
    def getMonitoringConfiguration
        : ZIO[Any, AwsError, ParametricMonitoringConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("monitoringConfiguration", monitoringConfiguration)
  }
  private final class Wrapper(
      impl: software.amazon.awssdk.services.emrcontainers.model.ParametricConfigurationOverrides
  ) extends zio.aws.emrcontainers.model.ParametricConfigurationOverrides.ReadOnly {
    /**
     * Evaluated once, when the Wrapper is built. A null from the SDK becomes Absent, and a present
     * list is mapped into a new Scala List of wrapped items.
     */
    override val applicationConfiguration: Optional[List[Configuration.ReadOnly]] =
      optionalFromNullable(impl.applicationConfiguration())
        .map(value =>
          value.asScala.map { item =>
            Configuration.wrap(item)
          }.toList
        )
    override val monitoringConfiguration: Optional[ParametricMonitoringConfiguration.ReadOnly] =
      optionalFromNullable(impl.monitoringConfiguration())
        .map(value => ParametricMonitoringConfiguration.wrap(value))
  }

  def wrap(
      impl: software.amazon.awssdk.services.emrcontainers.model.ParametricConfigurationOverrides
  ): zio.aws.emrcontainers.model.ParametricConfigurationOverrides.ReadOnly =
    new Wrapper(impl)
}
