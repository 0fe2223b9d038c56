/*
 * Declares zio-prelude newtypes for the model's scalar values. Each object extends Subtype of a
 * base type and is paired with a type alias, so signatures can name it directly. A Subtype's Type
 * is a subtype of its base, so a String2048 can be used wherever a String is expected. A plain
 * String, however, must go through the object's apply to become one.
 */
package zio.aws.emrcontainers.model

import zio.prelude.Subtype

/** The newtypes of the model's plain values, each a subtype of the SDK type it wraps. */
package object primitives {
  /**
   * No object here declares an assertion, so apply accepts any value of the base type, and unwrap
   * returns it unchanged.
   */
  object ACMCertArn extends Subtype[String]
  type ACMCertArn = ACMCertArn.Type
  object Base64Encoded extends Subtype[String]
  type Base64Encoded = Base64Encoded.Type
  object ClientToken extends Subtype[String]
  type ClientToken = ClientToken.Type
  object CredentialType extends Subtype[String]
  type CredentialType = CredentialType.Type
  object EndpointArn extends Subtype[String]
  type EndpointArn = EndpointArn.Type
  object EndpointType extends Subtype[String]
  type EndpointType = EndpointType.Type
  object IAMRoleArn extends Subtype[String]
  type IAMRoleArn = IAMRoleArn.Type
  object JobArn extends Subtype[String]
  type JobArn = JobArn.Type
  object JobTemplateArn extends Subtype[String]
  type JobTemplateArn = JobTemplateArn.Type
  object KmsKeyArn extends Subtype[String]
  type KmsKeyArn = KmsKeyArn.Type
  object KubernetesNamespace extends Subtype[String]
  type KubernetesNamespace = KubernetesNamespace.Type
  object LogContext extends Subtype[String]
  type LogContext = LogContext.Type
  object ReleaseLabel extends Subtype[String]
  type ReleaseLabel = ReleaseLabel.Type
  object RequestIdentityUserArn extends Subtype[String]
  type RequestIdentityUserArn = RequestIdentityUserArn.Type
  object ResourceIdString extends Subtype[String]
  type ResourceIdString = ResourceIdString.Type
  object ResourceNameString extends Subtype[String]
  type ResourceNameString = ResourceNameString.Type
  object RotationSize extends Subtype[String]
  type RotationSize = RotationSize.Type
  object String128 extends Subtype[String]
  type String128 = String128.Type
  object String2048 extends Subtype[String]
  type String2048 = String2048.Type
  object String256 extends Subtype[String]
  type String256 = String256.Type
  object StringEmpty256 extends Subtype[String]
  type StringEmpty256 = StringEmpty256.Type
  object UriString extends Subtype[String]
  type UriString = UriString.Type
  object VirtualClusterArn extends Subtype[String]
  type VirtualClusterArn = VirtualClusterArn.Type
  /**
   * JavaInteger and MaxFilesToKeep wrap Scala Int, so JavaInteger(900) compares equal to the plain
   * Int 900.
   */
  object JavaInteger extends Subtype[Int]
  type JavaInteger = JavaInteger.Type
  object MaxFilesToKeep extends Subtype[Int]
  type MaxFilesToKeep = MaxFilesToKeep.Type
  /**
   * Date wraps java.time.Instant, the type the SDK builders take for timestamps, so a getter
   * result compares straight to an Instant.
   */
  object Date extends Subtype[java.time.Instant]
  type Date = Date.Type
}
