/*
 * Converts a job template's CloudWatch log settings between a Scala case class and the AWS SDK
 * model. Both fields are optional String256 newtypes. buildAwsValue sets each one on the SDK
 * builder only when it is present. wrap exposes an SDK object as a ReadOnly view, and asEditable
 * copies the view back into the case class. This type is the nested CloudWatch part of
 * ParametricMonitoringConfiguration.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** A job template's CloudWatch log settings, which may hold template parameters. */
final case class ParametricCloudWatchMonitoringConfiguration(
  logGroupName: Optional[primitives.String256] = Optional.Absent,
  logStreamNamePrefix: Optional[primitives.String256] = Optional.Absent
) {
  /**
   * Both newtypes are unwrapped to plain strings. For example, a value with logGroupName present
   * and logStreamNamePrefix Absent builds an SDK object with only logGroupName set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ParametricCloudWatchMonitoringConfiguration = {
    import ParametricCloudWatchMonitoringConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.ParametricCloudWatchMonitoringConfiguration
      .builder()
      .optionallyWith(logGroupName.map(value => primitives.String256.unwrap(value)))(_.logGroupName)
      .optionallyWith(
        logStreamNamePrefix.map(value => primitives.String256.unwrap(value))
      )(_.logStreamNamePrefix)
      .build()
  }

  /**
   * Goes through buildAwsValue, so the view holds the converted SDK object.
   */
  def asReadOnly: ParametricCloudWatchMonitoringConfiguration.ReadOnly = ParametricCloudWatchMonitoringConfiguration.wrap(buildAwsValue())
}

object ParametricCloudWatchMonitoringConfiguration {
  /**
   * Lazy; the helper is made on first use and supplies optionallyWith through BuilderOps.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.ParametricCloudWatchMonitoringConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields are already String256 in the view, so they are copied without conversion.
     */
    def asEditable: ParametricCloudWatchMonitoringConfiguration = ParametricCloudWatchMonitoringConfiguration(
      logGroupName = logGroupName.map(value => value),
      logStreamNamePrefix = logStreamNamePrefix.map(value => value)
    )
    def logGroupName: Optional[primitives.String256]
    def logStreamNamePrefix: Optional[primitives.String256]
    /**
     * Both getters fail with an AwsError naming the field when it is Absent.
     */
    def getLogGroupName: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("logGroupName", logGroupName)
    def getLogStreamNamePrefix: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("logStreamNamePrefix", logStreamNamePrefix)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ParametricCloudWatchMonitoringConfiguration
  ) extends ReadOnly {
    /**
     * Read once at construction; a null from the SDK becomes Absent, and any other string is
     * wrapped as String256.
     */
    override val logGroupName: Optional[primitives.String256] =
      optionalFromNullable(impl.logGroupName()).map(value => primitives.String256(value))
    override val logStreamNamePrefix: Optional[primitives.String256] =
      optionalFromNullable(impl.logStreamNamePrefix()).map(value => primitives.String256(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ParametricCloudWatchMonitoringConfiguration
  ): ReadOnly = new Wrapper(impl)
}
