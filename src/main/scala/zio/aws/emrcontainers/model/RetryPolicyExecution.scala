/*
 * Converts a job run's current retry attempt count between a Scala case class and the EMR
 * Containers SDK model object. It follows the same pattern as the retry policy configuration.
 * buildAwsValue fills an SDK builder, wrap puts a ReadOnly view over an SDK instance, and
 * asEditable copies the view's value back into the case class.
 */
package zio.aws.emrcontainers.model

import zio.aws.core.BuilderHelper
import software.amazon.awssdk.services.emrcontainers.model
import zio.aws.emrcontainers.model.primitives.JavaInteger
import zio.ZIO

/** The information about the job run retry attempts.
  *
  * @param currentAttemptCount
  *   \[Required\] The current attempt count for the retry policy.
  */
final case class RetryPolicyExecution(currentAttemptCount: JavaInteger) {
  self =>
  def buildAwsValue(): model.RetryPolicyExecution = {
    import RetryPolicyExecution.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.RetryPolicyExecution
      .builder()
      .currentAttemptCount(JavaInteger.unwrap(currentAttemptCount): Integer)
      .build()
  }
  def asReadOnly: RetryPolicyExecution.ReadOnly =
    // For example, RetryPolicyExecution(JavaInteger(2)).asReadOnly builds the SDK object first and
    // then wraps it, so getCurrentAttemptCount yields 2.
    RetryPolicyExecution.wrap(buildAwsValue())
}
object RetryPolicyExecution {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[
      software.amazon.awssdk.services.emrcontainers.model.RetryPolicyExecution
    ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: RetryPolicyExecution = RetryPolicyExecution(
      currentAttemptCount = currentAttemptCount
    )
    def currentAttemptCount: JavaInteger
    def getCurrentAttemptCount: ZIO[Any, Nothing, JavaInteger] =
      // The error type is Nothing because the value is already held and succeed only lifts it into
      // ZIO.
      ZIO.succeed(currentAttemptCount)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.RetryPolicyExecution
  ) extends ReadOnly {
    override val currentAttemptCount: JavaInteger =
      // This is read eagerly at construction, so later calls return the stored JavaInteger without
      // calling the SDK object again.
      JavaInteger(impl.currentAttemptCount())
  }
  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.RetryPolicyExecution
  ): ReadOnly = new Wrapper(impl)
}
