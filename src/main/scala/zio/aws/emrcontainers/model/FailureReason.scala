/*
 * Represents the reason for a failure as a sealed Scala type, pairing four named SDK constants and
 * the SDK's unknown marker with case objects. wrap chooses the case object for an SDK constant and
 * unwrap gives the same constant back. Values therefore cross between the Scala and SDK models
 * without loss for the five constants listed.
 */
package zio.aws.emrcontainers.model

/** Why a job run or endpoint failed. */
sealed trait FailureReason {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.FailureReason
}

object FailureReason {
  /**
   * For example, the SDK constant USER_ERROR maps to FailureReason.USER_ERROR, and
   * FailureReason.USER_ERROR.unwrap returns USER_ERROR again.
   */
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.FailureReason): FailureReason =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.FailureReason.UNKNOWN_TO_SDK_VERSION =>
        FailureReason.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.FailureReason.INTERNAL_ERROR => FailureReason.INTERNAL_ERROR
      case software.amazon.awssdk.services.emrcontainers.model.FailureReason.USER_ERROR => FailureReason.USER_ERROR
      case software.amazon.awssdk.services.emrcontainers.model.FailureReason.VALIDATION_ERROR => FailureReason.VALIDATION_ERROR
      case software.amazon.awssdk.services.emrcontainers.model.FailureReason.CLUSTER_UNAVAILABLE => FailureReason.CLUSTER_UNAVAILABLE
    }

  /**
   * Used for reasons the SDK itself cannot name. Unwrapping it yields UNKNOWN_TO_SDK_VERSION
   * rather than any of the four named reasons.
   */
  case object unknownToSdkVersion extends FailureReason {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.FailureReason =
      software.amazon.awssdk.services.emrcontainers.model.FailureReason.UNKNOWN_TO_SDK_VERSION
  }

  case object INTERNAL_ERROR extends FailureReason {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.FailureReason =
      software.amazon.awssdk.services.emrcontainers.model.FailureReason.INTERNAL_ERROR
  }

  case object USER_ERROR extends FailureReason {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.FailureReason =
      software.amazon.awssdk.services.emrcontainers.model.FailureReason.USER_ERROR
  }

  case object VALIDATION_ERROR extends FailureReason {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.FailureReason =
      software.amazon.awssdk.services.emrcontainers.model.FailureReason.VALIDATION_ERROR
  }

  case object CLUSTER_UNAVAILABLE extends FailureReason {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.FailureReason =
      software.amazon.awssdk.services.emrcontainers.model.FailureReason.CLUSTER_UNAVAILABLE
  }
}
