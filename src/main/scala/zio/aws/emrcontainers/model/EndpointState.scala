/*
 * Represents the lifecycle state of a managed endpoint as a sealed Scala type, with one case
 * object for each SDK constant handled plus unknownToSdkVersion. wrap translates an SDK constant
 * to its case object, and each object's unwrap returns the matching constant. So wrap followed by
 * unwrap gives back the input for every value listed in the match. Because the trait is sealed,
 * the compiler can warn about matches on EndpointState that miss a case.
 */
package zio.aws.emrcontainers.model

/** The state of a managed endpoint. */
sealed trait EndpointState {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.EndpointState
}

object EndpointState {
  /**
   * For the SDK constant ACTIVE this returns EndpointState.ACTIVE, whose unwrap gives ACTIVE back.
   * Six SDK constants are listed in this match.
   */
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.EndpointState): EndpointState =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.EndpointState.UNKNOWN_TO_SDK_VERSION =>
        EndpointState.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.EndpointState.CREATING => EndpointState.CREATING
      case software.amazon.awssdk.services.emrcontainers.model.EndpointState.ACTIVE => EndpointState.ACTIVE
      case software.amazon.awssdk.services.emrcontainers.model.EndpointState.TERMINATING => EndpointState.TERMINATING
      case software.amazon.awssdk.services.emrcontainers.model.EndpointState.TERMINATED => EndpointState.TERMINATED
      case software.amazon.awssdk.services.emrcontainers.model.EndpointState.TERMINATED_WITH_ERRORS => EndpointState.TERMINATED_WITH_ERRORS
    }

  /**
   * Stands for a state the SDK reports as UNKNOWN_TO_SDK_VERSION, and unwrapping it returns that
   * marker, not any real state.
   */
  case object unknownToSdkVersion extends EndpointState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.EndpointState =
      software.amazon.awssdk.services.emrcontainers.model.EndpointState.UNKNOWN_TO_SDK_VERSION
  }

  case object CREATING extends EndpointState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.EndpointState =
      software.amazon.awssdk.services.emrcontainers.model.EndpointState.CREATING
  }

  case object ACTIVE extends EndpointState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.EndpointState =
      software.amazon.awssdk.services.emrcontainers.model.EndpointState.ACTIVE
  }

  case object TERMINATING extends EndpointState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.EndpointState =
      software.amazon.awssdk.services.emrcontainers.model.EndpointState.TERMINATING
  }

  case object TERMINATED extends EndpointState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.EndpointState =
      software.amazon.awssdk.services.emrcontainers.model.EndpointState.TERMINATED
  }

  case object TERMINATED_WITH_ERRORS extends EndpointState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.EndpointState =
      software.amazon.awssdk.services.emrcontainers.model.EndpointState.TERMINATED_WITH_ERRORS
  }
}
