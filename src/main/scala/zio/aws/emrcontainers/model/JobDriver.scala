/*
 * Holds two optional driver settings, one for Spark submit and one for Spark SQL. It converts them
 * between Scala and SDK forms through each driver's own buildAwsValue, wrap and asEditable. Each
 * driver is set independently, so zero, one or both may be present in the Scala value. The
 * ReadOnly getters fail with an AwsError naming the field when a driver is missing.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The driver that a job runs: Spark submit or Spark SQL. */
final case class JobDriver(
  sparkSubmitJobDriver: Optional[SparkSubmitJobDriver] = Optional.Absent,
  sparkSqlJobDriver: Optional[SparkSqlJobDriver] = Optional.Absent
) {
  /**
   * Each optionallyWith is skipped for an Absent driver, so JobDriver() builds an SDK object with
   * neither driver set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.JobDriver = {
    import JobDriver.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.JobDriver
      .builder()
      .optionallyWith(
        sparkSubmitJobDriver.map(value => value.buildAwsValue())
      )(_.sparkSubmitJobDriver)
      .optionallyWith(sparkSqlJobDriver.map(value => value.buildAwsValue()))(_.sparkSqlJobDriver)
      .build()
  }

  def asReadOnly: JobDriver.ReadOnly = JobDriver.wrap(buildAwsValue())
}

object JobDriver {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.JobDriver] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Each present driver is converted back with its own asEditable, and an Absent one stays
     * Absent.
     */
    def asEditable: JobDriver = JobDriver(
      sparkSubmitJobDriver = sparkSubmitJobDriver.map(value => value.asEditable),
      sparkSqlJobDriver = sparkSqlJobDriver.map(value => value.asEditable)
    )
    def sparkSubmitJobDriver: Optional[SparkSubmitJobDriver.ReadOnly]
    def sparkSqlJobDriver: Optional[SparkSqlJobDriver.ReadOnly]
    /**
     * To find which driver is set, callers can run both getters with .either and check which one
     * succeeds.
     */
    def getSparkSubmitJobDriver: ZIO[Any, AwsError, SparkSubmitJobDriver.ReadOnly] =
      AwsError.unwrapOptionField("sparkSubmitJobDriver", sparkSubmitJobDriver)
    def getSparkSqlJobDriver: ZIO[Any, AwsError, SparkSqlJobDriver.ReadOnly] =
      AwsError.unwrapOptionField("sparkSqlJobDriver", sparkSqlJobDriver)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.JobDriver
  ) extends ReadOnly {
    /**
     * The driver is wrapped once, in wrap, and a null from the SDK becomes Absent.
     */
    override val sparkSubmitJobDriver: Optional[SparkSubmitJobDriver.ReadOnly] =
      optionalFromNullable(impl.sparkSubmitJobDriver()).map(value =>
        SparkSubmitJobDriver.wrap(value)
      )
    override val sparkSqlJobDriver: Optional[SparkSqlJobDriver.ReadOnly] =
      optionalFromNullable(impl.sparkSqlJobDriver()).map(value => SparkSqlJobDriver.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.JobDriver
  ): ReadOnly = new Wrapper(impl)
}
