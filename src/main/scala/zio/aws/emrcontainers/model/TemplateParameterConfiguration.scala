/*
 * Moves a template parameter's type and default value between this case class and the AWS SDK
 * model; both fields are optional. The case class converts to the SDK form through buildAwsValue.
 * The SDK form is viewed through ReadOnly via wrap, and asEditable copies a view back.
 */
package zio.aws.emrcontainers.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The type and default value of a job template parameter. */
final case class TemplateParameterConfiguration(
  `type`: Optional[TemplateParameterDataType] = Optional.Absent,
  defaultValue: Optional[primitives.String2048] = Optional.Absent
) {
  /**
   * Absent fields leave the builder untouched. The type is passed as the SDK enum that
   * TemplateParameterDataType.unwrap returns.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrcontainers.model.TemplateParameterConfiguration = {
    import TemplateParameterConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrcontainers.model.TemplateParameterConfiguration
      .builder()
      .optionallyWith(`type`.map(value => value.unwrap))(_.`type`)
      .optionallyWith(
        defaultValue.map(value => primitives.String2048.unwrap(value))
      )(_.defaultValue)
      .build()
  }

  /**
   * Builds the SDK object first, so the view matches what buildAwsValue produces.
   */
  def asReadOnly: TemplateParameterConfiguration.ReadOnly = TemplateParameterConfiguration.wrap(buildAwsValue())
}

object TemplateParameterConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrcontainers.model.TemplateParameterConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TemplateParameterConfiguration = TemplateParameterConfiguration(
      `type` = `type`.map(value => value),
      defaultValue = defaultValue.map(value => value)
    )
    /**
     * Backticks are needed because type is a Scala keyword. The getter below uses the plain name
     * getType and reports the field as "type".
     */
    def `type`: Optional[TemplateParameterDataType]
    def defaultValue: Optional[primitives.String2048]
    def getType: ZIO[Any, AwsError, TemplateParameterDataType] =
      AwsError.unwrapOptionField("type", `type`)
    def getDefaultValue: ZIO[Any, AwsError, primitives.String2048] =
      AwsError.unwrapOptionField("defaultValue", defaultValue)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrcontainers.model.TemplateParameterConfiguration
  ) extends ReadOnly {
    /**
     * A null from the SDK becomes Absent; any other constant is mapped by
     * TemplateParameterDataType.wrap.
     */
    override val `type`: Optional[TemplateParameterDataType] =
      optionalFromNullable(impl.`type`()).map(value => TemplateParameterDataType.wrap(value))
    override val defaultValue: Optional[primitives.String2048] =
      optionalFromNullable(impl.defaultValue()).map(value => primitives.String2048(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrcontainers.model.TemplateParameterConfiguration
  ): ReadOnly = new Wrapper(impl)
}
