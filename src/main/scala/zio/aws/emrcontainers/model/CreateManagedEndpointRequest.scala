/*
 * Mirrors the SDK request for creating a managed endpoint as an immutable Scala case class whose
 * fields use newtype wrappers. buildAwsValue unwraps each field into the SDK's Java builder, and
 * wrap goes the other way, exposing an SDK object through the ReadOnly trait via a private
 * Wrapper. asReadOnly round-trips through both directions, and ReadOnly.asEditable rebuilds the
 * case class. ReadOnly also offers ZIO getters, where optional fields fail with AwsError when
 * absent.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.emrcontainers.model.primitives._

/**
 * Only certificateArn, configurationOverrides and tags have defaults; the other six fields,
 * clientToken included, must be supplied on every construction.
 */
final case class CreateManagedEndpointRequest(
  name: ResourceNameString,
  virtualClusterId: ResourceIdString,
  `type`: EndpointType,
  releaseLabel: ReleaseLabel,
  executionRoleArn: IAMRoleArn,
  certificateArn: Optional[ACMCertArn] = Optional.Absent,
  configurationOverrides: Optional[ConfigurationOverrides] = Optional.Absent,
  clientToken: ClientToken,
  tags: Optional[Map[String128, StringEmpty256]] = Optional.Absent
) { self =>
  /**
   * Each newtype is unwrapped to its underlying value before reaching the builder, and nested
   * configurationOverrides is converted by its own buildAwsValue, so the result holds only SDK
   * types.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.CreateManagedEndpointRequest = {
    import CreateManagedEndpointRequest.zioAwsBuilderHelper.BuilderOps
    // required fields go straight to the builder; optional fields use `optionallyWith`
    software.amazon.awssdk.services.emrcontainers.model.CreateManagedEndpointRequest
      .builder()
      .name(ResourceNameString.unwrap(name))
      .virtualClusterId(ResourceIdString.unwrap(virtualClusterId))
      .`type`(EndpointType.unwrap(`type`))
      .releaseLabel(ReleaseLabel.unwrap(releaseLabel))
      .executionRoleArn(IAMRoleArn.unwrap(executionRoleArn))
      .optionallyWith(
        certificateArn.map(value => ACMCertArn.unwrap(value))
      )(_.certificateArn)
      .optionallyWith(configurationOverrides.map(value => value.buildAwsValue()))(
        _.configurationOverrides
      )
      .clientToken(ClientToken.unwrap(clientToken))
      .optionallyWith(
        tags.map(value =>
          value.map {
             // The inner value shadows the outer map; each key and value is unwrapped, then asJava
             // hands the builder a Java map view.
             case (key, value) => String128.unwrap(key) -> StringEmpty256.unwrap(value)
          }.asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * Builds a fresh SDK object on every call and wraps it, so the ReadOnly view shows the values as
   * converted through the SDK types.
   */
  def asReadOnly: CreateManagedEndpointRequest.ReadOnly =
    CreateManagedEndpointRequest.wrap(buildAwsValue())
}
object CreateManagedEndpointRequest {
  /**
   * Lazy, so it is created on first use; it supplies the BuilderOps extension that buildAwsValue
   * imports for optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.CreateManagedEndpointRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * configurationOverrides needs asEditable because ReadOnly holds
     * ConfigurationOverrides.ReadOnly; the identity maps on certificateArn and tags just return an
     * equivalent Optional.
     */
    def asEditable: CreateManagedEndpointRequest = CreateManagedEndpointRequest(
      name = name,
      virtualClusterId = virtualClusterId,
      `type` = `type`,
      releaseLabel = releaseLabel,
      executionRoleArn = executionRoleArn,
      certificateArn = certificateArn.map(value => value),
      configurationOverrides = configurationOverrides.map(value => value.asEditable),
      clientToken = clientToken,
      tags = tags.map(value => value)
    )

    def name: ResourceNameString
    def virtualClusterId: ResourceIdString
    def `type`: EndpointType
    def releaseLabel: ReleaseLabel
    def executionRoleArn: IAMRoleArn
    def certificateArn: Optional[ACMCertArn]
    def configurationOverrides: Optional[ConfigurationOverrides.ReadOnly]
    def clientToken: ClientToken
    def tags: Optional[Map[String128, StringEmpty256]]

    def getName: zio.IO[Nothing, ResourceNameString] = zio.ZIO.succeed(name)
    def getVirtualClusterId: zio.IO[Nothing, ResourceIdString] =
      zio.ZIO.succeed(virtualClusterId)
    def getType: zio.IO[Nothing, EndpointType] = zio.ZIO.succeed(`type`)
    def getReleaseLabel: zio.IO[Nothing, ReleaseLabel] = zio.ZIO.succeed(releaseLabel)
    def getExecutionRoleArn: zio.IO[Nothing, IAMRoleArn] =
      zio.ZIO.succeed(executionRoleArn)
    /**
     * Optional getters fail with AwsError naming the field when absent, e.g. getTags on a request
     * built without tags fails for "tags"; required getters have error type Nothing and always
     * succeed.
     */
    def getCertificateArn: zio.IO[zio.aws.core.AwsError, ACMCertArn] =
      zio.aws.core.AwsError.unwrapOptionField("certificateArn", certificateArn)
    def getConfigurationOverrides
      : zio.IO[zio.aws.core.AwsError, ConfigurationOverrides.ReadOnly] =
      zio.aws.core.AwsError
        .unwrapOptionField("configurationOverrides", configurationOverrides)
    def getClientToken: zio.IO[Nothing, ClientToken] = zio.ZIO.succeed(clientToken)
    def getTags: zio.IO[zio.aws.core.AwsError, Map[String128, StringEmpty256]] =
      zio.aws.core.AwsError.unwrapOptionField("tags", tags)
  }

  /**
   * All fields are vals, so every SDK value is converted once when the wrapper is built rather
   * than on each access.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.CreateManagedEndpointRequest
  ) extends CreateManagedEndpointRequest.ReadOnly {
    override val name: ResourceNameString = ResourceNameString(impl.name())
    override val virtualClusterId: ResourceIdString = ResourceIdString(impl.virtualClusterId())
    override val `type`: EndpointType = EndpointType(impl.`type`())
    override val releaseLabel: ReleaseLabel = ReleaseLabel(impl.releaseLabel())
    override val executionRoleArn: IAMRoleArn = IAMRoleArn(impl.executionRoleArn())
    /**
     * optionalFromNullable turns a null SDK field into Absent before the newtype is applied.
     */
    override val certificateArn: Optional[ACMCertArn] =
      zio.aws.core.internal
        .optionalFromNullable(impl.certificateArn())
        .map(value => ACMCertArn(value))
    override val configurationOverrides: Optional[ConfigurationOverrides.ReadOnly] =
      zio.aws.core.internal
        .optionalFromNullable(impl.configurationOverrides())
        .map(value => ConfigurationOverrides.wrap(value))
    override val clientToken: ClientToken = ClientToken(impl.clientToken())
    /**
     * The Java map is viewed through asScala, each entry is re-wrapped, and toMap yields an
     * immutable Scala map.
     */
    override val tags: Optional[Map[String128, StringEmpty256]] =
      zio.aws.core.internal
        .optionalFromNullable(impl.tags())
        .map(value =>
          value.asScala.map {
            case (key, value) => String128(key) -> StringEmpty256(value)
          }.toMap
        )
  }

  /**
   * The only public way to obtain a ReadOnly from an SDK request, since Wrapper is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.CreateManagedEndpointRequest
  ): CreateManagedEndpointRequest.ReadOnly =
    new Wrapper(impl)
}
