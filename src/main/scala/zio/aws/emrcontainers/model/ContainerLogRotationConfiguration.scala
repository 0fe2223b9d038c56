/*
 * Carries the two required log rotation settings between a case class and the SDK
 * ContainerLogRotationConfiguration. buildAwsValue unwraps each primitive into the SDK builder.
 * wrap exposes an SDK object through ReadOnly, rewrapping each value in its primitive type, and
 * asEditable rebuilds the case class from that view. asReadOnly is therefore a round trip through
 * a newly built SDK object.
 */
package zio.aws.emrcontainers.model

import zio.aws.core.BuilderHelper

/**
 * The container log rotation configuration.
 *
 * @param rotationSize
 *   The file size at which the log file will be rotated.
 * @param maxFilesToKeep
 *   The maximum number of files to keep after log file rotation.
 */
final case class ContainerLogRotationConfiguration(
  rotationSize: primitives.RotationSize,
  maxFilesToKeep: primitives.MaxFilesToKeep
) {
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.ContainerLogRotationConfiguration = {
    software.amazon.awssdk.services.emrcontainers.model.ContainerLogRotationConfiguration
      .builder()
      .rotationSize(primitives.RotationSize.unwrap(rotationSize))
      .maxFilesToKeep(primitives.MaxFilesToKeep.unwrap(maxFilesToKeep))
      .build()
  }

  def asReadOnly: ContainerLogRotationConfiguration.ReadOnly = ContainerLogRotationConfiguration.wrap(buildAwsValue())
}
object ContainerLogRotationConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.emrcontainers.model.ContainerLogRotationConfiguration
  ] = BuilderHelper.apply
  trait ReadOnly {
    def asEditable: ContainerLogRotationConfiguration =
      ContainerLogRotationConfiguration(rotationSize, maxFilesToKeep)

    def rotationSize: primitives.RotationSize
    def maxFilesToKeep: primitives.MaxFilesToKeep
    /**
     * Both fields are required, so these getters just lift the stored values with ZIO.succeed and
     * their error type is Nothing; they cannot fail the way an optional field's getter can.
     */
    def getRotationSize: zio.IO[Nothing, primitives.RotationSize] =
      zio.ZIO.succeed(rotationSize)
    def getMaxFilesToKeep: zio.IO[Nothing, primitives.MaxFilesToKeep] =
      zio.ZIO.succeed(maxFilesToKeep)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.ContainerLogRotationConfiguration
  ) extends zio.aws.emrcontainers.model.ContainerLogRotationConfiguration.ReadOnly {
    /**
     * These are vals, so each SDK getter is called once, when the Wrapper is built, and later
     * reads return the stored values.
     */
    override val rotationSize: primitives.RotationSize     = primitives.RotationSize(impl.rotationSize())
    override val maxFilesToKeep: primitives.MaxFilesToKeep = primitives.MaxFilesToKeep(impl.maxFilesToKeep())
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.ContainerLogRotationConfiguration
  ): zio.aws.emrcontainers.model.ContainerLogRotationConfiguration.ReadOnly = new Wrapper(impl)
}
