/*
 * Converts a Spark SQL job's driver settings between a Scala case class and the AWS SDK model. The
 * entry point is a UriString and the parameters a String2048, both optional. buildAwsValue sets
 * only the fields that are present. wrap gives a ReadOnly view, and asEditable copies that view
 * back into the case class.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** A job run through Spark SQL. */
final case class SparkSqlJobDriver(
  entryPoint: Optional[primitives.UriString] = Optional.Absent,
  sparkSqlParameters: Optional[primitives.String2048] = Optional.Absent
) {
  /**
   * Both newtypes are unwrapped to plain strings. For example, a driver with only entryPoint
   * present builds an SDK object whose sparkSqlParameters is unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.SparkSqlJobDriver = {
    import SparkSqlJobDriver.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.SparkSqlJobDriver
      .builder()
      .optionallyWith(entryPoint.map(value => primitives.UriString.unwrap(value)))(_.entryPoint)
      .optionallyWith(
        sparkSqlParameters.map(value => primitives.String2048.unwrap(value))
      )(_.sparkSqlParameters)
      .build()
  }

  /**
   * Builds the SDK object and wraps it as a view.
   */
  def asReadOnly: SparkSqlJobDriver.ReadOnly = SparkSqlJobDriver.wrap(buildAwsValue())
}

object SparkSqlJobDriver {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.SparkSqlJobDriver] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields are copied unchanged from the view.
     */
    def asEditable: SparkSqlJobDriver = SparkSqlJobDriver(
      entryPoint = entryPoint.map(value => value),
      sparkSqlParameters = sparkSqlParameters.map(value => value)
    )
    def entryPoint: Optional[primitives.UriString]
    def sparkSqlParameters: Optional[primitives.String2048]
    /**
     * Each getter fails with an AwsError naming the field when it is Absent, and otherwise yields
     * the value.
     */
    def getEntryPoint: ZIO[Any, AwsError, primitives.UriString] =
      AwsError.unwrapOptionField("entryPoint", entryPoint)
    def getSparkSqlParameters: ZIO[Any, AwsError, primitives.String2048] =
      AwsError.unwrapOptionField("sparkSqlParameters", sparkSqlParameters)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.SparkSqlJobDriver
  ) extends ReadOnly {
    /**
     * Read once when the Wrapper is built; a null from the SDK becomes Absent before the newtype
     * is applied.
     */
    override val entryPoint: Optional[primitives.UriString] =
      optionalFromNullable(impl.entryPoint()).map(value => primitives.UriString(value))
    override val sparkSqlParameters: Optional[primitives.String2048] =
      optionalFromNullable(impl.sparkSqlParameters()).map(value => primitives.String2048(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.SparkSqlJobDriver
  ): ReadOnly = new Wrapper(impl)
}
