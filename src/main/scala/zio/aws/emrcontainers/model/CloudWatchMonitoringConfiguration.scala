/*
 * Models a log destination with one required name and one optional prefix, converting between the
 * Scala case class and the SDK object. buildAwsValue always sets the group name and sets the
 * prefix only when it is present. wrap reads both back into a ReadOnly whose getter for the
 * required name cannot fail, while the prefix getter fails when the prefix is missing.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The CloudWatch log group and stream prefix that receive the logs. */
final case class CloudWatchMonitoringConfiguration(
  logGroupName: primitives.String256,
  logStreamNamePrefix: Optional[primitives.String256] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.CloudWatchMonitoringConfiguration = {
    import CloudWatchMonitoringConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.CloudWatchMonitoringConfiguration
      .builder()
      .logGroupName(primitives.String256.unwrap(logGroupName))
      .optionallyWith(
        logStreamNamePrefix.map(value => primitives.String256.unwrap(value))
      )(_.logStreamNamePrefix)
      .build()
  }

  def asReadOnly: CloudWatchMonitoringConfiguration.ReadOnly = CloudWatchMonitoringConfiguration.wrap(buildAwsValue())
}

object CloudWatchMonitoringConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.CloudWatchMonitoringConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CloudWatchMonitoringConfiguration = CloudWatchMonitoringConfiguration(
      logGroupName = logGroupName,
      logStreamNamePrefix = logStreamNamePrefix.map(value => value)
    )
    def logGroupName: primitives.String256
    def logStreamNamePrefix: Optional[primitives.String256]
    /**
     * The field is required, so the effect has error type Nothing and always succeeds with the
     * stored value.
     */
    def getLogGroupName: ZIO[Any, Nothing, primitives.String256] = ZIO.succeed(logGroupName)
    def getLogStreamNamePrefix: ZIO[Any, AwsError, primitives.String256] =
      AwsError.unwrapOptionField("logStreamNamePrefix", logStreamNamePrefix)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.CloudWatchMonitoringConfiguration
  ) extends ReadOnly {
    /**
     * The vals in the wrapper body are read from the SDK object once, when wrap is called, not on
     * each access.
     */
    override val logGroupName: primitives.String256 = primitives.String256(impl.logGroupName())
    override val logStreamNamePrefix: Optional[primitives.String256] =
      // A null prefix from the SDK becomes Absent here. For example, an object built with only
      // logGroupName yields Absent, and getLogStreamNamePrefix then fails with an AwsError naming
      // logStreamNamePrefix.
      optionalFromNullable(impl.logStreamNamePrefix()).map(value => primitives.String256(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.CloudWatchMonitoringConfiguration
  ): ReadOnly = new Wrapper(impl)
}
