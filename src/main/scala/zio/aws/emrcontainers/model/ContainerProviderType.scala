/*
 * Maps the SDK's container-provider enum onto a sealed Scala type with two case objects, EKS and
 * unknownToSdkVersion. wrap picks the case object for an SDK constant and unwrap returns that
 * constant, so the pair round-trips for both handled values.
 */
package zio.aws.emrcontainers.model

/** The kind of container provider. */
sealed trait ContainerProviderType {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType
}

object ContainerProviderType {
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType): ContainerProviderType =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType.UNKNOWN_TO_SDK_VERSION =>
        ContainerProviderType.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType.EKS => ContainerProviderType.EKS
    }

  /**
   * Used when the SDK reports a value it cannot name, and unwrap hands back the same
   * UNKNOWN_TO_SDK_VERSION marker.
   */
  case object unknownToSdkVersion extends ContainerProviderType {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType =
      software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType.UNKNOWN_TO_SDK_VERSION
  }

  case object EKS extends ContainerProviderType {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType =
      software.amazon.awssdk.services.emrcontainers.model.ContainerProviderType.EKS
  }
}
