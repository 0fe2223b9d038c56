/*
 * Converts a spark-submit job description between this immutable case class and the AWS SDK model
 * of the same name. buildAwsValue unwraps each newtype into an SDK builder. wrap puts an SDK
 * object behind the ReadOnly trait, and asEditable copies a ReadOnly back into the case class, so
 * values round-trip in either direction. The get* methods expose fields as ZIO effects.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** A job run through spark-submit. */
final case class SparkSubmitJobDriver(
  entryPoint: primitives.UriString,
  entryPointArguments: Optional[Iterable[primitives.String2048]] = Optional.Absent,
  sparkSubmitParameters: Optional[primitives.String2048] = Optional.Absent
) {
  /**
   * entryPoint is required and always set. The two optional fields go through optionallyWith,
   * which calls the named setter only for a present value, so an Absent field leaves the SDK field
   * unset. The argument list is unwrapped item by item and turned into a Java collection in the
   * same order.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.SparkSubmitJobDriver = {
    import SparkSubmitJobDriver.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.SparkSubmitJobDriver
      .builder()
      .entryPoint(primitives.UriString.unwrap(entryPoint))
      .optionallyWith(
        entryPointArguments.map(value =>
          value.map(item => primitives.String2048.unwrap(item)).asJavaCollection
        )
      )(_.entryPointArguments)
      .optionallyWith(
        sparkSubmitParameters.map(value => primitives.String2048.unwrap(value))
      )(_.sparkSubmitParameters)
      .build()
  }

  /**
   * Goes through buildAwsValue, so the view reads the converted SDK object rather than this case
   * class.
   */
  def asReadOnly: SparkSubmitJobDriver.ReadOnly = SparkSubmitJobDriver.wrap(buildAwsValue())
}

object SparkSubmitJobDriver {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.SparkSubmitJobDriver] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: SparkSubmitJobDriver = SparkSubmitJobDriver(
      entryPoint = entryPoint,
      entryPointArguments = entryPointArguments.map(value => value),
      sparkSubmitParameters = sparkSubmitParameters.map(value => value)
    )
    def entryPoint: primitives.UriString
    def entryPointArguments: Optional[List[primitives.String2048]]
    def sparkSubmitParameters: Optional[primitives.String2048]
    def getEntryPoint: ZIO[Any, Nothing, primitives.UriString] = ZIO.succeed(entryPoint)
    /**
     * An Absent list gives a failed effect that names the field, not an empty list.
     */
    def getEntryPointArguments: ZIO[Any, AwsError, List[primitives.String2048]] =
      AwsError.unwrapOptionField("entryPointArguments", entryPointArguments)
    def getSparkSubmitParameters: ZIO[Any, AwsError, primitives.String2048] =
      AwsError.unwrapOptionField("sparkSubmitParameters", sparkSubmitParameters)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.SparkSubmitJobDriver
  ) extends ReadOnly {
    override val entryPoint: primitives.UriString = primitives.UriString(impl.entryPoint())
    override val entryPointArguments: Optional[List[primitives.String2048]] =
      optionalFromNullable(impl.entryPointArguments()).map(value =>
        value.asScala.map(item => primitives.String2048(item)).toList
      )
    override val sparkSubmitParameters: Optional[primitives.String2048] =
      optionalFromNullable(impl.sparkSubmitParameters()).map(value => primitives.String2048(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.SparkSubmitJobDriver
  ): ReadOnly = new Wrapper(impl)
}
