/*
 * Holds the fields of a request to create a security configuration as Scala values, and converts
 * them to and from the AWS SDK request type. buildAwsValue unwraps each primitive into the SDK
 * builder and skips absent optional fields. wrap goes the other way, rewrapping the SDK object's
 * values behind the ReadOnly view. asReadOnly chains the two, and asEditable turns a view back
 * into the case class. The getters return fields as ZIO effects, and only the optional ones can
 * fail.
 */
package zio.aws.emrcontainers.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

final case class CreateSecurityConfigurationRequest(
  clientToken: primitives.ClientToken,
  name: primitives.ResourceNameString,
  containerProvider: Optional[ContainerProvider] = Optional.Absent,
  securityConfigurationData: SecurityConfigurationData,
  tags: Optional[Map[primitives.String128, primitives.StringEmpty256]] =
    Optional.Absent
) { self =>
  /**
   * optionallyWith calls the builder setter only when the Optional is present, so an absent
   * containerProvider or tags leaves that SDK field unset rather than setting null.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.emrcontainers.model.CreateSecurityConfigurationRequest = {
    import CreateSecurityConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.CreateSecurityConfigurationRequest
      .builder()
      .clientToken(primitives.ClientToken.unwrap(clientToken))
      .name(primitives.ResourceNameString.unwrap(name))
      .optionallyWith(containerProvider.map(value => value.buildAwsValue()))(
        _.containerProvider
      )
      .securityConfigurationData(securityConfigurationData.buildAwsValue())
      .optionallyWith(
        tags.map(m =>
          m.map { case (key, value) =>
            (
              primitives.String128.unwrap(key),
              primitives.StringEmpty256.unwrap(value)
            )
          }.asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * Round-trips through the SDK object, so the view holds the values as the SDK builder stored
   * them.
   */
  def asReadOnly: CreateSecurityConfigurationRequest.ReadOnly =
    CreateSecurityConfigurationRequest.wrap(buildAwsValue())
}

object CreateSecurityConfigurationRequest {

  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.emrcontainers.model.CreateSecurityConfigurationRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested fields are converted with their own asEditable, while the tags map is carried over
     * unchanged.
     */
    def asEditable: CreateSecurityConfigurationRequest =
      CreateSecurityConfigurationRequest(
        clientToken = clientToken,
        name = name,
        containerProvider = containerProvider.map(_.asEditable),
        securityConfigurationData = securityConfigurationData.asEditable,
        tags = tags.map(value => value)
      )
    def clientToken: primitives.ClientToken
    def name: primitives.ResourceNameString
    def containerProvider: Optional[ContainerProvider.ReadOnly]
    def securityConfigurationData: SecurityConfigurationData.ReadOnly
    def tags: Optional[
      Map[primitives.String128, primitives.StringEmpty256]
    ]
    def getClientToken: ZIO[Any, Nothing, primitives.ClientToken] =
      ZIO.succeed(clientToken)
    def getName: ZIO[Any, Nothing, primitives.ResourceNameString] =
      ZIO.succeed(name)
    /**
     * Fails with an AwsError naming "containerProvider" when the field is Absent; the
     * required-field getters use ZIO.succeed and cannot fail.
     */
    def getContainerProvider
      : ZIO[Any, AwsError, ContainerProvider.ReadOnly] = AwsError.unwrapOptionField("containerProvider", containerProvider)
    def getSecurityConfigurationData
      : ZIO[Any, Nothing, SecurityConfigurationData.ReadOnly] =
      ZIO.succeed(securityConfigurationData)
    def getTags: ZIO[
      Any,
      AwsError,
      Map[primitives.String128, primitives.StringEmpty256]
    ] = AwsError.unwrapOptionField("tags", tags)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.CreateSecurityConfigurationRequest
  ) extends CreateSecurityConfigurationRequest.ReadOnly {
    /**
     * These are vals, so each SDK field is read and wrapped once, when the Wrapper is built.
     */
    override val clientToken: primitives.ClientToken = primitives.ClientToken(
      impl.clientToken()
    )
    override val name: primitives.ResourceNameString =
      primitives.ResourceNameString(impl.name())
    override val containerProvider: Optional[ContainerProvider.ReadOnly] =
      // optionalFromNullable turns a null SDK field into Absent before wrapping.
      optionalFromNullable(impl.containerProvider())
        .map(value => ContainerProvider.wrap(value))
    override val securityConfigurationData
      : SecurityConfigurationData.ReadOnly =
      SecurityConfigurationData.wrap(impl.securityConfigurationData())
    override val tags: Optional[
      Map[primitives.String128, primitives.StringEmpty256]
    ] = optionalFromNullable(impl.tags())
      .map(value =>
        value.asScala.map { case (key, value) =>
          primitives.String128(key) -> primitives.StringEmpty256(value)
        }.toMap
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.CreateSecurityConfigurationRequest
  ): CreateSecurityConfigurationRequest.ReadOnly = new Wrapper(impl)
}
