/*
 * Checks behaviour shared by the emrcontainers models rather than by any single model. A getter on
 * an absent field fails with an AwsError. Unset and empty collections read differently. Enum
 * values the SDK does not know map to unknownToSdkVersion and back. Only present optional fields
 * reach the built SDK value. Each test builds a value on one side, converts it with wrap,
 * asReadOnly or buildAwsValue, and inspects the other side, running effects through Support.run so
 * that a typed failure arrives as a Left.
 */
package zio.aws.emrcontainers.model

import org.junit.jupiter.api.Assertions.{assertEquals, assertNull, assertTrue}
import org.junit.jupiter.api.Test
import scala.reflect.Selectable.reflectiveSelectable
import software.amazon.awssdk.services.emrcontainers.{model => sdk}
import zio.aws.core.AwsError
import zio.aws.emrcontainers.model.primitives._
import zio.aws.emrcontainers.model.Support._
import zio.prelude.data.Optional

/** The rules that every model's jobs rest on. */
class ModelRulesTest {
  /**
   * The SDK endpoint has only an id, so serverUrl is null; the getter must fail with an AwsError
   * whose message names serverUrl, and a success or a thrown defect fails the test.
   */
  @Test def absentFieldGetterFailsNamingTheField(): Unit = {
    val read = Endpoint.wrap(sdk.Endpoint.builder().id("ep-1").build())
    run(read.getServerUrl) match {
      case Left(AwsError(message)) => assertTrue(message.contains("serverUrl"), message)
      case other                   => throw new AssertionError(s"expected an AwsError, got $other")
    }
  }

  /**
   * Three routes must agree: a default Scala model and a wrapped SDK value with nothing set both
   * read Absent, since the SDK's unset list and map are SdkAutoConstructList and
   * SdkAutoConstructMap, which optionalFromNullable turns into Absent; an explicitly empty list
   * and map stay Present.
   */
  @Test def unsetListsAndMapsReadAbsentWhileEmptyOnesStayPresent(): Unit = {
    val unset = Endpoint().asReadOnly
    assertEquals((Optional.Absent, Optional.Absent), (unset.subnetIds, unset.tags))
    val wrapped = Endpoint.wrap(sdk.Endpoint.builder().build())
    assertEquals((Optional.Absent, Optional.Absent), (wrapped.subnetIds, wrapped.tags))
    val empty = Endpoint(subnetIds = Optional.Present(Nil), tags = Optional.Present(Map.empty)).asReadOnly
    assertEquals((Optional.Present(Nil), Optional.Present(Map.empty)), (empty.subnetIds, empty.tags))
  }

  @Test def valuesUnknownToTheSdkWrapToUnknownToSdkVersion(): Unit = {
    val unknown = "SOMETHING_NEW"
    // Each triple is the wrapped value, the expected Scala case and the SDK constant; typing them
    // as Any lets nine unrelated enum types share one list.
    val cases: List[(Any, Any, Any)] = List(
      (CertificateProviderType.wrap(sdk.CertificateProviderType.fromValue(unknown)),
        CertificateProviderType.unknownToSdkVersion, sdk.CertificateProviderType.UNKNOWN_TO_SDK_VERSION),
      (JobRunState.wrap(sdk.JobRunState.fromValue(unknown)),
        JobRunState.unknownToSdkVersion, sdk.JobRunState.UNKNOWN_TO_SDK_VERSION),
      (EndpointState.wrap(sdk.EndpointState.fromValue(unknown)),
        EndpointState.unknownToSdkVersion, sdk.EndpointState.UNKNOWN_TO_SDK_VERSION),
      (FailureReason.wrap(sdk.FailureReason.fromValue(unknown)),
        FailureReason.unknownToSdkVersion, sdk.FailureReason.UNKNOWN_TO_SDK_VERSION),
      (VirtualClusterState.wrap(sdk.VirtualClusterState.fromValue(unknown)),
        VirtualClusterState.unknownToSdkVersion, sdk.VirtualClusterState.UNKNOWN_TO_SDK_VERSION),
      (TemplateParameterDataType.wrap(sdk.TemplateParameterDataType.fromValue(unknown)),
        TemplateParameterDataType.unknownToSdkVersion, sdk.TemplateParameterDataType.UNKNOWN_TO_SDK_VERSION),
      (PersistentAppUI.wrap(sdk.PersistentAppUI.fromValue(unknown)),
        PersistentAppUI.unknownToSdkVersion, sdk.PersistentAppUI.UNKNOWN_TO_SDK_VERSION),
      (ContainerProviderType.wrap(sdk.ContainerProviderType.fromValue(unknown)),
        ContainerProviderType.unknownToSdkVersion, sdk.ContainerProviderType.UNKNOWN_TO_SDK_VERSION),
      (AllowAWSToRetainLogs.wrap(sdk.AllowAWSToRetainLogs.fromValue(unknown)),
        AllowAWSToRetainLogs.unknownToSdkVersion, sdk.AllowAWSToRetainLogs.UNKNOWN_TO_SDK_VERSION)
    )
    cases.foreach { case (wrapped, expected, sdkConstant) =>
      assertEquals(expected, wrapped)
      // The structural type, with reflectiveSelectable in scope, calls unwrap by reflection,
      // because the elements share no declared type that has it.
      assertEquals(sdkConstant, wrapped.asInstanceOf[{ def unwrap: Any }].unwrap)
    }
  }

  /**
   * Present fields must reach the SDK value and Absent ones must leave its getters returning null.
   */
  @Test def optionallyWithSetsPresentFieldsAndSkipsAbsentOnesInBothForms(): Unit = {
    val setterAlone = Certificate(certificateArn = ACMCertArn("arn:acm:cert/1")).buildAwsValue()
    assertEquals("arn:acm:cert/1", setterAlone.certificateArn())
    assertNull(setterAlone.certificateData())
    val twoArguments = GetManagedEndpointSessionCredentialsRequest(String2048("ep-1"), String2048("vc-1"),
      IAMRoleArn("arn:iam:role/s"), CredentialType("TOKEN"), logContext = LogContext("notebook")).buildAwsValue()
    assertEquals("notebook", twoArguments.logContext())
    assertNull(twoArguments.durationInSeconds())
    assertNull(twoArguments.clientToken())
  }
}
