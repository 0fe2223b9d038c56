/*
 * Converts between the SDK's Java job-run-state enum and a Scala sealed trait with one case object
 * per state. `wrap` maps an SDK constant to its case object, and each object's `unwrap` returns
 * the SDK constant it came from. For every constant listed in `wrap`, `wrap(x).unwrap` gives back
 * `x`, so values can cross between the two sides freely and in either order.
 */
package zio.aws.emrcontainers.model

/**
 * Being sealed keeps every implementation in this file, so the compiler can check that matches on
 * JobRunState cover all eight objects.
 */
sealed trait JobRunState {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState
}

object JobRunState {
  /**
   * Matches by equality against each SDK constant. For example, `FAILED` yields
   * `JobRunState.FAILED`. A null argument equals none of the patterns, so it raises a MatchError
   * instead of returning a value.
   */
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.JobRunState): JobRunState =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.UNKNOWN_TO_SDK_VERSION =>
        JobRunState.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.PENDING => JobRunState.PENDING
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.SUBMITTED =>
        JobRunState.SUBMITTED
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.RUNNING => JobRunState.RUNNING
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.FAILED  => JobRunState.FAILED
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.CANCELLED =>
        JobRunState.CANCELLED
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.CANCEL_PENDING =>
        JobRunState.CANCEL_PENDING
      case software.amazon.awssdk.services.emrcontainers.model.JobRunState.COMPLETED => JobRunState.COMPLETED
    }

  /**
   * The SDK's `UNKNOWN_TO_SDK_VERSION` maps here, so that constant wraps and unwraps like the
   * seven named states.
   */
  case object unknownToSdkVersion extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.UNKNOWN_TO_SDK_VERSION
  }

  case object PENDING extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.PENDING
  }

  case object SUBMITTED extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.SUBMITTED
  }

  case object RUNNING extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.RUNNING
  }

  case object FAILED extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.FAILED
  }

  case object CANCELLED extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.CANCELLED
  }

  case object CANCEL_PENDING extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.CANCEL_PENDING
  }

  /**
   * Like the objects above it, this one's `unwrap` returns the SDK constant with the same name,
   * which keeps the round trip through `wrap` exact.
   */
  case object COMPLETED extends JobRunState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.JobRunState =
      software.amazon.awssdk.services.emrcontainers.model.JobRunState.COMPLETED
  }
}
