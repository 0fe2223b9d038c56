/*
 * Converts the EMR Containers managed-endpoint session-credentials response between an editable
 * Scala case class and the AWS SDK Java object. buildAwsValue turns the case class into an SDK
 * object. wrap puts an SDK object behind the ReadOnly view, whose asEditable copies the values
 * back into a case class. Nested credentials go through Credentials' own buildAwsValue, wrap and
 * asEditable.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.emrcontainers.model.primitives.ResourceIdString
import zio.aws.emrcontainers.model.primitives.Date

/** The output contains credentials, and other response metadata for the managed
  * endpoint.
  */
final case class GetManagedEndpointSessionCredentialsResponse(
  id: Optional[ResourceIdString] = Optional.Absent,
  credentials: Optional[Credentials] = Optional.Absent,
  expiresAt: Optional[Date] = Optional.Absent
) { self =>
  /**
   * Unwraps each present field to its SDK type and hands it to the matching builder setter through
   * optionallyWith. The nested credentials are built recursively.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsResponse =
    import GetManagedEndpointSessionCredentialsResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsResponse
      .builder()
      .optionallyWith(
        id.map(value => ResourceIdString.unwrap(value))
      )(_.id)
      .optionallyWith(credentials.map(value => value.buildAwsValue()))(_.credentials)
      .optionallyWith(expiresAt.map(value => Date.unwrap(value)))(_.expiresAt)
      .build()

  /**
   * Goes through a full SDK object, so the ReadOnly view holds the same values that buildAwsValue
   * produces.
   */
  def asReadOnly: GetManagedEndpointSessionCredentialsResponse.ReadOnly =
    GetManagedEndpointSessionCredentialsResponse.wrap(buildAwsValue())
}

object GetManagedEndpointSessionCredentialsResponse {
  /**
   * Lazy, so the helper is created only on the first buildAwsValue call. It supplies the
   * BuilderOps extension that buildAwsValue imports.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Credentials must become editable again through its own asEditable. The other fields copy
     * unchanged.
     */
    def asEditable: GetManagedEndpointSessionCredentialsResponse =
      GetManagedEndpointSessionCredentialsResponse(
        id.map(value => value),
        credentials.map(value => value.asEditable),
        expiresAt.map(value => value)
      )

    def id: Optional[ResourceIdString]
    def credentials: Optional[Credentials.ReadOnly]
    def expiresAt: Optional[Date]

    /**
     * Lifts the Optional into a ZIO effect whose error type is AwsError, and names the field "id".
     */
    def getId: ZIO[Any, AwsError, ResourceIdString] =
      AwsError.unwrapOptionField("id", id)

    def getCredentials: ZIO[Any, AwsError, Credentials.ReadOnly] =
      AwsError.unwrapOptionField("credentials", credentials)

    def getExpiresAt: ZIO[Any, AwsError, Date] =
      AwsError.unwrapOptionField("expiresAt", expiresAt)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsResponse)
      extends ReadOnly {
    /**
     * Each SDK getter is read once, when the wrapper is built. A null result becomes
     * Optional.Absent.
     */
    override val id: Optional[ResourceIdString] =
      optionalFromNullable(impl.id())
        .map(value => ResourceIdString(value))

    override val credentials: Optional[Credentials.ReadOnly] =
      optionalFromNullable(impl.credentials()).map(value => Credentials.wrap(value))

    override val expiresAt: Optional[Date] =
      optionalFromNullable(impl.expiresAt()).map(value => Date(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsResponse
  ): GetManagedEndpointSessionCredentialsResponse.ReadOnly =
    new Wrapper(impl)
}
