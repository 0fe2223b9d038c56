/*
 * Converts a job retry policy between a Scala case class and the EMR Containers SDK model object.
 * buildAwsValue copies the attempt limit into a fresh SDK builder. wrap exposes an SDK object
 * through the ReadOnly view, and asEditable turns that view back into the case class, so
 * asReadOnly is a round trip through the SDK type.
 */
package zio.aws.emrcontainers.model

import zio.aws.core.BuilderHelper
import software.amazon.awssdk.services.emrcontainers.model
import zio.aws.emrcontainers.model.primitives.JavaInteger
import zio.ZIO

/** Configuration of the job's retry policy.
  *
  * @param maxAttempts
  *   \[Required\] The maximum number of attempts.
  */
final case class RetryPolicyConfiguration(maxAttempts: JavaInteger) { self =>
  def buildAwsValue(): model.RetryPolicyConfiguration = {
    import RetryPolicyConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.RetryPolicyConfiguration
      .builder()
      .maxAttempts(JavaInteger.unwrap(maxAttempts): Integer)
      .build()
  }
  def asReadOnly: RetryPolicyConfiguration.ReadOnly =
    // The view is built from a new SDK object, not from self, so
    // RetryPolicyConfiguration(JavaInteger(3)).asReadOnly.maxAttempts gives 3 taken from that
    // object.
    RetryPolicyConfiguration.wrap(buildAwsValue())
}
object RetryPolicyConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.emrcontainers.model.RetryPolicyConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: RetryPolicyConfiguration = RetryPolicyConfiguration(
      maxAttempts = maxAttempts
    )
    def maxAttempts: JavaInteger
    def getMaxAttempts: ZIO[Any, Nothing, JavaInteger] =
      ZIO.succeed(maxAttempts)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.RetryPolicyConfiguration
  ) extends ReadOnly {
    /**
     * This is a val, so the SDK getter is read once when the wrapper is built.
     */
    override val maxAttempts: JavaInteger = JavaInteger(impl.maxAttempts())
  }
  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.RetryPolicyConfiguration
  ): ReadOnly = new Wrapper(impl)
}
