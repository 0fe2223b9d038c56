/*
 * Mirrors the AWS SDK's virtual cluster state enum as a sealed trait with a case object per
 * constant. wrap maps an SDK constant to its case object, and each object's unwrap returns the
 * constant it came from. As a result, wrap followed by unwrap gives back the input for every
 * listed constant.
 */
package zio.aws.emrcontainers.model

/** The state of a virtual cluster. */
sealed trait VirtualClusterState {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState
}

object VirtualClusterState {
  /**
   * Each case maps to the case object of the same name. The one exception is
   * UNKNOWN_TO_SDK_VERSION, which maps to the lower-case unknownToSdkVersion.
   */
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState): VirtualClusterState =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.UNKNOWN_TO_SDK_VERSION =>
        VirtualClusterState.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.RUNNING => VirtualClusterState.RUNNING
      case software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.TERMINATING => VirtualClusterState.TERMINATING
      case software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.TERMINATED => VirtualClusterState.TERMINATED
      case software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.ARRESTED => VirtualClusterState.ARRESTED
    }

  /**
   * Catches values the SDK could not recognize. unwrap hands back UNKNOWN_TO_SDK_VERSION, since
   * this object keeps no text from the original value.
   */
  case object unknownToSdkVersion extends VirtualClusterState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState =
      software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.UNKNOWN_TO_SDK_VERSION
  }

  case object RUNNING extends VirtualClusterState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState =
      software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.RUNNING
  }

  case object TERMINATING extends VirtualClusterState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState =
      software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.TERMINATING
  }

  case object TERMINATED extends VirtualClusterState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState =
      software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.TERMINATED
  }

  /**
   * ARRESTED round-trips like the other states; ModelJobsTest checks it through
   * VirtualCluster.getState.
   */
  case object ARRESTED extends VirtualClusterState {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState =
      software.amazon.awssdk.services.emrcontainers.model.VirtualClusterState.ARRESTED
  }
}
