/*
 * Mirrors the AWS SDK enum for template parameter types as a sealed trait, with one case object
 * per SDK constant, so code can match on it exhaustively. wrap turns an SDK constant into a case
 * object, and unwrap turns it back.
 */
package zio.aws.emrcontainers.model

/** The data type of a job template parameter. */
sealed trait TemplateParameterDataType {
  def unwrap: software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType
}

object TemplateParameterDataType {
  /**
   * For each SDK constant listed here, unwrap on the returned object gives back the same constant.
   */
  def wrap(value: software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType): TemplateParameterDataType =
    value match {
      case software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType.UNKNOWN_TO_SDK_VERSION =>
        TemplateParameterDataType.unknownToSdkVersion
      case software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType.NUMBER => TemplateParameterDataType.NUMBER
      case software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType.STRING => TemplateParameterDataType.STRING
    }

  /**
   * Holds values that the SDK reports as UNKNOWN_TO_SDK_VERSION; unwrap returns that same
   * constant.
   */
  case object unknownToSdkVersion extends TemplateParameterDataType {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType =
      software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType.UNKNOWN_TO_SDK_VERSION
  }

  case object NUMBER extends TemplateParameterDataType {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType =
      software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType.NUMBER
  }

  case object STRING extends TemplateParameterDataType {
    override def unwrap: software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType =
      software.amazon.awssdk.services.emrcontainers.model.TemplateParameterDataType.STRING
  }
}
