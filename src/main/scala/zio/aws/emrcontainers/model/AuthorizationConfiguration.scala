/*
 * Holds two optional nested settings in an immutable case class and converts them to and from the
 * SDK's builder-based object. buildAwsValue walks the tree downward and asks each present child
 * for its own SDK value. wrap goes the other way and produces a ReadOnly view whose get methods
 * return ZIO effects. asEditable and asReadOnly move a value between the two forms, and asReadOnly
 * passes through a freshly built SDK object.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** Lake Formation and encryption settings of a security configuration. */
final case class AuthorizationConfiguration(
  lakeFormationConfiguration: Optional[LakeFormationConfiguration] = Optional.Absent,
  encryptionConfiguration: Optional[EncryptionConfiguration] = Optional.Absent
) {
  /**
   * Each optionallyWith calls the named builder setter only when the field is Present, so an
   * Absent field leaves the SDK field unset instead of writing null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.AuthorizationConfiguration = {
    import AuthorizationConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.AuthorizationConfiguration
      .builder()
      .optionallyWith(
        lakeFormationConfiguration.map(value => value.buildAwsValue())
      )(_.lakeFormationConfiguration)
      .optionallyWith(
        encryptionConfiguration.map(value => value.buildAwsValue())
      )(_.encryptionConfiguration)
      .build()
  }

  /**
   * This round-trips through the SDK, so with both fields Absent the result's get methods each
   * fail with an AwsError naming their field.
   */
  def asReadOnly: AuthorizationConfiguration.ReadOnly = AuthorizationConfiguration.wrap(buildAwsValue())
}

object AuthorizationConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.AuthorizationConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: AuthorizationConfiguration = AuthorizationConfiguration(
      lakeFormationConfiguration = lakeFormationConfiguration.map(value => value.asEditable),
      encryptionConfiguration = encryptionConfiguration.map(value => value.asEditable)
    )
    def lakeFormationConfiguration: Optional[LakeFormationConfiguration.ReadOnly]
    def encryptionConfiguration: Optional[EncryptionConfiguration.ReadOnly]
    /**
     * This fails rather than returning Absent, so a for-comprehension stops at the first missing
     * field unless the caller adds .either or .option.
     */
    def getLakeFormationConfiguration: ZIO[Any, AwsError, LakeFormationConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("lakeFormationConfiguration", lakeFormationConfiguration)
    def getEncryptionConfiguration: ZIO[Any, AwsError, EncryptionConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("encryptionConfiguration", encryptionConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.AuthorizationConfiguration
  ) extends ReadOnly {
    override val lakeFormationConfiguration: Optional[LakeFormationConfiguration.ReadOnly] =
      optionalFromNullable(impl.lakeFormationConfiguration()).map(value =>
        LakeFormationConfiguration.wrap(value)
      )
    override val encryptionConfiguration: Optional[EncryptionConfiguration.ReadOnly] =
      optionalFromNullable(impl.encryptionConfiguration()).map(value =>
        EncryptionConfiguration.wrap(value)
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.AuthorizationConfiguration
  ): ReadOnly = new Wrapper(impl)
}
