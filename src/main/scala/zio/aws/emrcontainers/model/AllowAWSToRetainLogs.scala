/*
 * Mirrors the SDK's three-value retain-logs setting as a sealed Scala type, so the compiler can
 * check matches on it for exhaustiveness. wrap turns an SDK constant into the matching case
 * object, and each case object's unwrap gives the same constant back, so wrap(x).unwrap returns x
 * for the three constants handled.
 */
package zio.aws.emrcontainers.model

/** Whether AWS may keep the logs of a run. */
sealed trait AllowAWSToRetainLogs {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs
}

object AllowAWSToRetainLogs {
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs): AllowAWSToRetainLogs =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs.UNKNOWN_TO_SDK_VERSION =>
        AllowAWSToRetainLogs.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs.ENABLED => AllowAWSToRetainLogs.ENABLED
      case software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs.DISABLED => AllowAWSToRetainLogs.DISABLED
    }

  /**
   * Stands for a value the SDK itself reports as UNKNOWN_TO_SDK_VERSION, and unwrapping it sends
   * that same marker back rather than any real setting.
   */
  case object unknownToSdkVersion extends AllowAWSToRetainLogs {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs =
      software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs.UNKNOWN_TO_SDK_VERSION
  }

  case object ENABLED extends AllowAWSToRetainLogs {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs =
      software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs.ENABLED
  }

  case object DISABLED extends AllowAWSToRetainLogs {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs =
      software.amazon.awssdk.services.emrcontainers.model.AllowAWSToRetainLogs.DISABLED
  }
}
