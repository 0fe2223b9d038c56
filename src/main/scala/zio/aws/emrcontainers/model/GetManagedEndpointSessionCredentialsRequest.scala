/*
 * Models a request for the session credentials of a managed endpoint, and converts it to and from
 * the AWS SDK request type. The case class holds four required fields as wrapped primitives and
 * three optional ones as Optional. buildAwsValue unwraps them onto an SDK builder. In the other
 * direction, wrap puts an SDK request behind the ReadOnly view, and asEditable copies that view
 * back into the case class. asReadOnly chains both directions, so it always goes through a freshly
 * built SDK object.
 */
package zio.aws.emrcontainers.model

import zio.prelude.data.Optional

final case class GetManagedEndpointSessionCredentialsRequest(
  endpointIdentifier: primitives.String2048,
  virtualClusterIdentifier: primitives.String2048,
  executionRoleArn: primitives.IAMRoleArn,
  credentialType: primitives.CredentialType,
  durationInSeconds: Optional[primitives.JavaInteger] = Optional.Absent,
  logContext: Optional[primitives.LogContext] = Optional.Absent,
  clientToken: Optional[primitives.ClientToken] = Optional.Absent
) {
  /**
   * Required fields are always set. Each optional field goes through optionallyWith, which calls
   * the setter only when the Optional is present, so an absent field is left unset on the builder.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest = {
    import GetManagedEndpointSessionCredentialsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest
      .builder()
      .endpointIdentifier(primitives.String2048.unwrap(endpointIdentifier))
      .virtualClusterIdentifier(primitives.String2048.unwrap(virtualClusterIdentifier))
      .executionRoleArn(primitives.IAMRoleArn.unwrap(executionRoleArn))
      .credentialType(primitives.CredentialType.unwrap(credentialType))
      .optionallyWith(
        durationInSeconds.map(value => primitives.JavaInteger.unwrap(value): java.lang.Integer)
      )(_.durationInSeconds(_))
      .optionallyWith(
        logContext.map(value => primitives.LogContext.unwrap(value))
      )(_.logContext(_))
      .optionallyWith(clientToken.map(value => primitives.ClientToken.unwrap(value)))(
        _.clientToken(_)
      )
      .build()
  }

  def asReadOnly: GetManagedEndpointSessionCredentialsRequest.ReadOnly =
    GetManagedEndpointSessionCredentialsRequest.wrap(buildAwsValue())
}

object GetManagedEndpointSessionCredentialsRequest {
  /**
   * The helper is created on first use by buildAwsValue and is then shared by every instance.
   */
  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetManagedEndpointSessionCredentialsRequest =
      GetManagedEndpointSessionCredentialsRequest(
        endpointIdentifier = endpointIdentifier,
        virtualClusterIdentifier = virtualClusterIdentifier,
        executionRoleArn = executionRoleArn,
        credentialType = credentialType,
        durationInSeconds = durationInSeconds.map(value => value),
        logContext = logContext.map(value => value),
        clientToken = clientToken.map(value => value)
      )

    def endpointIdentifier: primitives.String2048
    def virtualClusterIdentifier: primitives.String2048
    def executionRoleArn: primitives.IAMRoleArn
    def credentialType: primitives.CredentialType
    def durationInSeconds: Optional[primitives.JavaInteger]
    def logContext: Optional[primitives.LogContext]
    def clientToken: Optional[primitives.ClientToken]

    def getEndpointIdentifier: zio.ZIO[Any, Nothing, primitives.String2048] =
      zio.ZIO.succeed(endpointIdentifier)

    def getVirtualClusterIdentifier: zio.ZIO[Any, Nothing, primitives.String2048] =
      zio.ZIO.succeed(virtualClusterIdentifier)

    def getExecutionRoleArn: zio.ZIO[Any, Nothing, primitives.IAMRoleArn] =
      zio.ZIO.succeed(executionRoleArn)

    def getCredentialType: zio.ZIO[Any, Nothing, primitives.CredentialType] =
      zio.ZIO.succeed(credentialType)

    /**
     * The getters for required fields cannot fail, but this effect fails with an AwsError naming
     * the field when the value is absent. For example, a request built without durationInSeconds
     * fails here rather than yielding a default.
     */
    def getDurationInSeconds: zio.ZIO[Any, zio.aws.core.AwsError, primitives.JavaInteger] =
      zio.aws.core.AwsError.unwrapOptionField("durationInSeconds", durationInSeconds)

    def getLogContext: zio.ZIO[Any, zio.aws.core.AwsError, primitives.LogContext] =
      zio.aws.core.AwsError.unwrapOptionField("logContext", logContext)

    def getClientToken: zio.ZIO[Any, zio.aws.core.AwsError, primitives.ClientToken] =
      zio.aws.core.AwsError.unwrapOptionField("clientToken", clientToken)
  }

  /**
   * Every field is a val, so the SDK object is read once, at construction, and later reads of the
   * view do not call into impl again.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest
  ) extends ReadOnly {
    override val endpointIdentifier: primitives.String2048 =
      primitives.String2048(impl.endpointIdentifier())
    override val virtualClusterIdentifier: primitives.String2048 =
      primitives.String2048(impl.virtualClusterIdentifier())
    override val executionRoleArn: primitives.IAMRoleArn =
      primitives.IAMRoleArn(impl.executionRoleArn())
    override val credentialType: primitives.CredentialType =
      primitives.CredentialType(impl.credentialType())
    override val durationInSeconds: Optional[primitives.JavaInteger] =
      // A null from the SDK getter becomes Absent, so an unset optional field comes back as Absent
      // after a buildAwsValue and wrap round trip.
      zio.aws.core.internal
        .optionalFromNullable(impl.durationInSeconds())
        .map(value => primitives.JavaInteger(value))
    override val logContext: Optional[primitives.LogContext] =
      zio.aws.core.internal
        .optionalFromNullable(impl.logContext())
        .map(value => primitives.LogContext(value))
    override val clientToken: Optional[primitives.ClientToken] =
      zio.aws.core.internal
        .optionalFromNullable(impl.clientToken())
        .map(value => primitives.ClientToken(value))
  }

  /**
   * Exposes an existing SDK request as ReadOnly; its values are read when the Wrapper is
   * constructed.
   */
  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest
  ): GetManagedEndpointSessionCredentialsRequest.ReadOnly = new Wrapper(impl)
}
