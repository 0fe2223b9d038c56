/*
 * Converts a security configuration's settings between a Scala case class and the AWS SDK model.
 * The single optional field is an AuthorizationConfiguration, so every conversion is handed to
 * that type: buildAwsValue calls its buildAwsValue, wrap calls its wrap, and asEditable calls its
 * asEditable.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The settings of a security configuration. */
final case class SecurityConfigurationData(
  authorizationConfiguration: Optional[AuthorizationConfiguration] = Optional.Absent
) {
  /**
   * The nested configuration is built by its own buildAwsValue and set only when present; Absent
   * leaves the SDK object empty.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.SecurityConfigurationData = {
    import SecurityConfigurationData.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.SecurityConfigurationData
      .builder()
      .optionallyWith(
        authorizationConfiguration.map(value => value.buildAwsValue())
      )(_.authorizationConfiguration)
      .build()
  }

  /**
   * Builds the SDK object and wraps it, so the nested part appears as a view.
   */
  def asReadOnly: SecurityConfigurationData.ReadOnly = SecurityConfigurationData.wrap(buildAwsValue())
}

object SecurityConfigurationData {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.SecurityConfigurationData] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The nested view is turned back into a case class through its asEditable.
     */
    def asEditable: SecurityConfigurationData = SecurityConfigurationData(
      authorizationConfiguration = authorizationConfiguration.map(value => value.asEditable)
    )
    def authorizationConfiguration: Optional[AuthorizationConfiguration.ReadOnly]
    /**
     * Fails with an AwsError naming the field when it is Absent.
     */
    def getAuthorizationConfiguration: ZIO[Any, AwsError, AuthorizationConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("authorizationConfiguration", authorizationConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.SecurityConfigurationData
  ) extends ReadOnly {
    /**
     * A null nested object becomes Absent; otherwise it is wrapped by
     * AuthorizationConfiguration.wrap when this Wrapper is built.
     */
    override val authorizationConfiguration: Optional[AuthorizationConfiguration.ReadOnly] =
      optionalFromNullable(impl.authorizationConfiguration()).map(value =>
        AuthorizationConfiguration.wrap(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.SecurityConfigurationData
  ): ReadOnly = new Wrapper(impl)
}
