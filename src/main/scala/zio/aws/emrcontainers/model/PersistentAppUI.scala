/*
 * Mirrors the SDK's PersistentAppUI enum as a sealed trait with three case objects. wrap maps each
 * SDK constant to its case object, and unwrap maps a case object back to its constant, so the two
 * calls undo each other.
 */
package zio.aws.emrcontainers.model

/** Whether the persistent application UI is on. */
sealed trait PersistentAppUI {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI
}

object PersistentAppUI {
  /**
   * Matches the three SDK constants one to one. For example, wrap(ENABLED) gives
   * PersistentAppUI.ENABLED, whose unwrap returns the SDK's ENABLED again.
   */
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI): PersistentAppUI =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI.UNKNOWN_TO_SDK_VERSION =>
        PersistentAppUI.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI.ENABLED => PersistentAppUI.ENABLED
      case software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI.DISABLED => PersistentAppUI.DISABLED
    }

  /**
   * Stands for the SDK's UNKNOWN_TO_SDK_VERSION constant, so that value also survives a wrap and
   * unwrap.
   */
  case object unknownToSdkVersion extends PersistentAppUI {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI =
      software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI.UNKNOWN_TO_SDK_VERSION
  }

  case object ENABLED extends PersistentAppUI {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI =
      software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI.ENABLED
  }

  case object DISABLED extends PersistentAppUI {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI =
      software.amazon.awssdk.services.emrcontainers.model.PersistentAppUI.DISABLED
  }
}
