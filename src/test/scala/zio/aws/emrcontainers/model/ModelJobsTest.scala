/*
 * Checks each model's conversions against hand-built AWS SDK objects. Most tests build the same
 * data twice: once as the Scala case class from typed newtypes, and once through the SDK builders
 * with plain values. They pass both to assertJob with three functions: buildAwsValue, wrap
 * followed by asEditable, and asReadOnly followed by asEditable. A last assertion runs one getter
 * effect through run and compares the Right result, often reaching into nested views with flatMap.
 * The enum tests check wrap and unwrap directly.
 */
package zio.aws.emrcontainers.model

import java.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.emrcontainers.{model => sdk}
import zio.aws.emrcontainers.model.primitives._
import zio.aws.emrcontainers.model.Support._

/** One test for each model's job: build, wrap, asReadOnly/asEditable and a getter. */
class ModelJobsTest {
  /**
   * Fixed instants keep both sides of each comparison identical; finished is later than created.
   */
  private val created = Instant.parse("2026-01-02T03:04:05Z")
  private val finished = Instant.parse("2026-01-02T04:00:00Z")

  @Test def certificate(): Unit = {
    // The arguments are positional, so their order must follow the case class fields: the ARN
    // first, the certificate data second.
    val value = Certificate(ACMCertArn("arn:acm:cert/1"), Base64Encoded("UEVN"))
    val sdkValue = sdk.Certificate.builder().certificateArn("arn:acm:cert/1").certificateData("UEVN").build()
    assertJob(value, sdkValue)(_.buildAwsValue(), Certificate.wrap(_).asEditable, _.asReadOnly.asEditable)
    // run yields an Either, so a successful getter shows up as a Right holding the plain String.
    // That String equals the newtype value because Subtype adds no wrapper at runtime.
    assertEquals(Right("UEVN"), run(Certificate.wrap(sdkValue).getCertificateData))
  }

  @Test def certificateProviderType(): Unit = {
    // Checks both directions of the enum mapping for one constant.
    assertEquals(CertificateProviderType.PEM, CertificateProviderType.wrap(sdk.CertificateProviderType.PEM))
    assertEquals(sdk.CertificateProviderType.PEM, CertificateProviderType.PEM.unwrap)
  }

  @Test def containerInfo(): Unit = {
    val sdkValue = sdk.ContainerInfo.builder().eksInfo(sdkEksInfo).build()
    assertJob(ContainerInfo(eksInfo), sdkValue)(
      _.buildAwsValue(), ContainerInfo.wrap(_).asEditable, _.asReadOnly.asEditable)
    // getEksInfo yields a ReadOnly view, and flatMap runs its getNamespace, so a missing field at
    // either level turns into a Left.
    assertEquals(Right("spark-ns"), run(ContainerInfo.wrap(sdkValue).getEksInfo.flatMap(_.getNamespace)))
  }

  @Test def containerLogRotationConfiguration(): Unit = {
    // RotationSize takes a String and MaxFilesToKeep an Int, matching the SDK builder's
    // rotationSize and maxFilesToKeep.
    val value = ContainerLogRotationConfiguration(RotationSize("10M"), MaxFilesToKeep(3))
    val sdkValue = sdk.ContainerLogRotationConfiguration.builder().rotationSize("10M").maxFilesToKeep(3).build()
    assertJob(value, sdkValue)(
      _.buildAwsValue(), ContainerLogRotationConfiguration.wrap(_).asEditable, _.asReadOnly.asEditable)
    val read = ContainerLogRotationConfiguration.wrap(sdkValue)
    // zip pairs the two getters in order, so the expected value is a tuple with the size first and
    // the count second. Both fields must be present to get a Right.
    assertEquals(Right(("10M", 3)), run(read.getRotationSize.zip(read.getMaxFilesToKeep)))
  }

  @Test def createJobTemplateRequest(): Unit = {
    // Newtype values are passed where Optional fields are expected; Optional's implicit conversion
    // lifts them to present values.
    val data = JobTemplateData(
      IAMRoleArn("arn:iam:role/job"),
      ReleaseLabel("emr-7.2.0-latest"),
      parametricOverrides,
      JobDriver(sparkSubmitJobDriver =
        SparkSubmitJobDriver(UriString("s3://code/main.py"), List(String2048("--in"), String2048("s3://in")),
          String2048("--conf spark.executor.instances=2"))),
      Map(String128("Job") -> TemplateParameterConfiguration(TemplateParameterDataType.STRING, String2048("etl"))),
      Map(String128("team") -> StringEmpty256("data"))
    )
    val value = CreateJobTemplateRequest(ResourceNameString("etl"), ClientToken("token-1"), data,
      Map(String128("env") -> StringEmpty256("prod")))
    // The SDK side must set exactly the fields the case class holds. entryPointArguments takes
    // varargs in the same order as the Scala List, since list equality depends on order.
    val sdkData = sdk.JobTemplateData
      .builder()
      .executionRoleArn("arn:iam:role/job")
      .releaseLabel("emr-7.2.0-latest")
      .configurationOverrides(sdkParametricOverrides)
      .jobDriver(sdk.JobDriver.builder().sparkSubmitJobDriver(sdk.SparkSubmitJobDriver.builder()
        .entryPoint("s3://code/main.py").entryPointArguments("--in", "s3://in")
        .sparkSubmitParameters("--conf spark.executor.instances=2").build()).build())
      .parameterConfiguration(java.util.Map.of("Job", sdk.TemplateParameterConfiguration.builder()
        .`type`(sdk.TemplateParameterDataType.STRING).defaultValue("etl").build()))
      .jobTags(java.util.Map.of("team", "data"))
      .build()
    val sdkValue = sdk.CreateJobTemplateRequest.builder().name("etl").clientToken("token-1")
      .jobTemplateData(sdkData).tags(java.util.Map.of("env", "prod")).build()
    assertJob(value, sdkValue)(
      _.buildAwsValue(), CreateJobTemplateRequest.wrap(_).asEditable, _.asReadOnly.asEditable)
    // The tag map comes back with plain String keys and values. It equals Map("team" -> "data")
    // because the newtypes are plain strings at runtime.
    assertEquals(Right(Map("team" -> "data")),
      run(CreateJobTemplateRequest.wrap(sdkValue).getJobTemplateData.flatMap(_.getJobTags)))
  }

  @Test def createJobTemplateResponse(): Unit = {
    // The named argument skips the fields in between. Those stay Absent, which matches the SDK
    // builder, which does not set them either.
    val value = CreateJobTemplateResponse(ResourceIdString("jt-1"), ResourceNameString("etl"), createdAt = Date(created))
    val sdkValue = sdk.CreateJobTemplateResponse.builder().id("jt-1").name("etl").createdAt(created).build()
    assertJob(value, sdkValue)(
      _.buildAwsValue(), CreateJobTemplateResponse.wrap(_).asEditable, _.asReadOnly.asEditable)
    // The getter returns the Instant inside Date, so it compares equal to created.
    assertEquals(Right(created), run(CreateJobTemplateResponse.wrap(sdkValue).getCreatedAt))
  }

  @Test def createManagedEndpointRequest(): Unit = {
    // Fills every part of the monitoring configuration, so each nested conversion is exercised,
    // including two enums.
    val overrides = ConfigurationOverrides(
      List(configuration),
      MonitoringConfiguration(
        ManagedLogs(AllowAWSToRetainLogs.DISABLED, KmsKeyArn("arn:kms:key/1")),
        PersistentAppUI.ENABLED,
        CloudWatchMonitoringConfiguration(String256("/emr/endpoints"), String256("ep")),
        S3MonitoringConfiguration(UriString("s3://logs/")),
        ContainerLogRotationConfiguration(RotationSize("2G"), MaxFilesToKeep(5))
      )
    )
    val value = CreateManagedEndpointRequest(ResourceNameString("ep"), ResourceIdString("vc-1"), EndpointType("JUPYTER"),
      ReleaseLabel("emr-6.9.0-latest"), IAMRoleArn("arn:iam:role/ep"), configurationOverrides = overrides,
      clientToken = ClientToken("token-2"), tags = Map(String128("env") -> StringEmpty256("dev")))
    val sdkMonitoring = sdk.MonitoringConfiguration
      .builder()
      .managedLogs(sdk.ManagedLogs.builder().allowAWSToRetainLogs(sdk.AllowAWSToRetainLogs.DISABLED)
        .encryptionKeyArn("arn:kms:key/1").build())
      .persistentAppUI(sdk.PersistentAppUI.ENABLED)
      .cloudWatchMonitoringConfiguration(sdk.CloudWatchMonitoringConfiguration.builder()
        .logGroupName("/emr/endpoints").logStreamNamePrefix("ep").build())
      .s3MonitoringConfiguration(sdk.S3MonitoringConfiguration.builder().logUri("s3://logs/").build())
      .containerLogRotationConfiguration(sdk.ContainerLogRotationConfiguration.builder()
        .rotationSize("2G").maxFilesToKeep(5).build())
      .build()
    // The endpoint type goes to the SDK as a plain String, since EndpointType wraps String rather
    // than an enum.
    val sdkValue = sdk.CreateManagedEndpointRequest.builder().name("ep").virtualClusterId("vc-1").`type`("JUPYTER")
      .releaseLabel("emr-6.9.0-latest").executionRoleArn("arn:iam:role/ep")
      .configurationOverrides(sdk.ConfigurationOverrides.builder().applicationConfiguration(sdkConfiguration)
        .monitoringConfiguration(sdkMonitoring).build())
      .clientToken("token-2").tags(java.util.Map.of("env", "dev")).build()
    assertJob(value, sdkValue)(
      _.buildAwsValue(), CreateManagedEndpointRequest.wrap(_).asEditable, _.asReadOnly.asEditable)
    assertEquals(Right("vc-1"), run(CreateManagedEndpointRequest.wrap(sdkValue).getVirtualClusterId))
  }

  @Test def createSecurityConfigurationRequest(): Unit = {
    // Builds the security data from the inside out. The TLSCertificateConfiguration here has all
    // three optional fields present.
    val data = SecurityConfigurationData(AuthorizationConfiguration(
      LakeFormationConfiguration(String256("EmrOnEksEngine"),
        SecureNamespaceInfo(String256("eks-cluster-1"), KubernetesNamespace("secure-ns")), IAMRoleArn("arn:iam:role/qe")),
      EncryptionConfiguration(InTransitEncryptionConfiguration(TLSCertificateConfiguration(
        CertificateProviderType.PEM, String2048("arn:secret:public"), String2048("arn:secret:private"))))
    ))
    val value = CreateSecurityConfigurationRequest(ClientToken("token-3"), ResourceNameString("sec"),
      containerProvider, data)
    // Mirrors data level by level with SDK builders; each nested build() closes the level it
    // opened.
    val sdkData = sdk.SecurityConfigurationData.builder().authorizationConfiguration(
      sdk.AuthorizationConfiguration
        .builder()
        .lakeFormationConfiguration(sdk.LakeFormationConfiguration.builder().authorizedSessionTagValue("EmrOnEksEngine")
          .secureNamespaceInfo(sdk.SecureNamespaceInfo.builder().clusterId("eks-cluster-1").namespace("secure-ns").build())
          .queryEngineRoleArn("arn:iam:role/qe").build())
        .encryptionConfiguration(sdk.EncryptionConfiguration.builder().inTransitEncryptionConfiguration(
          sdk.InTransitEncryptionConfiguration.builder().tlsCertificateConfiguration(
            sdk.TLSCertificateConfiguration.builder().certificateProviderType(sdk.CertificateProviderType.PEM)
              .publicCertificateSecretArn("arn:secret:public").privateCertificateSecretArn("arn:secret:private")
              .build()).build()).build())
        .build()).build()
    val sdkValue = sdk.CreateSecurityConfigurationRequest.builder().clientToken("token-3").name("sec")
      .containerProvider(sdkContainerProvider).securityConfigurationData(sdkData).build()
    assertJob(value, sdkValue)(
      _.buildAwsValue(), CreateSecurityConfigurationRequest.wrap(_).asEditable, _.asReadOnly.asEditable)
    // The container provider id is read through a nested view. The expected id must match the one
    // held by both containerProvider and sdkContainerProvider.
    assertEquals(Right("eks-cluster-1"), run(CreateSecurityConfigurationRequest.wrap(sdkValue).getContainerProvider
      .flatMap(_.getId)))
  }

  @Test def eksInfoJob(): Unit = {
    // eksInfo and sdkEksInfo are used on their own, so their conversion is checked without a
    // surrounding ContainerInfo.
    assertJob(eksInfo, sdkEksInfo)(_.buildAwsValue(), EksInfo.wrap(_).asEditable, _.asReadOnly.asEditable)
    assertEquals(Right("node-a"), run(EksInfo.wrap(sdkEksInfo).getNodeLabel))
  }

  @Test def endpoint(): Unit = {
    // Named arguments cover most optional fields, including two enums, a nested Certificate and a
    // list of subnet ids.
    val value = Endpoint(id = ResourceIdString("ep-1"), name = ResourceNameString("ep"),
      virtualClusterId = ResourceIdString("vc-1"), state = EndpointState.TERMINATED_WITH_ERRORS,
      certificateAuthority = Certificate(ACMCertArn("arn:acm:cert/2"), Base64Encoded("Q0E=")),
      createdAt = Date(created), subnetIds = List(String256("subnet-a"), String256("subnet-b")),
      stateDetails = String256("broken"), failureReason = FailureReason.CLUSTER_UNAVAILABLE,
      tags = Map(String128("env") -> StringEmpty256("prod")))
    val sdkValue = sdk.Endpoint.builder().id("ep-1").name("ep").virtualClusterId("vc-1")
      .state(sdk.EndpointState.TERMINATED_WITH_ERRORS)
      .certificateAuthority(sdk.Certificate.builder().certificateArn("arn:acm:cert/2").certificateData("Q0E=").build())
      .createdAt(created).subnetIds("subnet-a", "subnet-b").stateDetails("broken")
      .failureReason(sdk.FailureReason.CLUSTER_UNAVAILABLE).tags(java.util.Map.of("env", "prod")).build()
    assertJob(value, sdkValue)(_.buildAwsValue(), Endpoint.wrap(_).asEditable, _.asReadOnly.asEditable)
    // Subnet ids come back as a List in the order given to the builder.
    assertEquals(Right(List("subnet-a", "subnet-b")), run(Endpoint.wrap(sdkValue).getSubnetIds))
  }

  @Test def getManagedEndpointSessionCredentialsRequest(): Unit = {
    // Seven positional arguments, which must follow the case class field order. JavaInteger(900)
    // pairs with durationInSeconds(900) on the SDK side.
    val value = GetManagedEndpointSessionCredentialsRequest(String2048("ep-1"), String2048("vc-1"),
      IAMRoleArn("arn:iam:role/s"), CredentialType("TOKEN"), JavaInteger(900), LogContext("notebook"),
      ClientToken("token-4"))
    val sdkValue = sdk.GetManagedEndpointSessionCredentialsRequest.builder().endpointIdentifier("ep-1")
      .virtualClusterIdentifier("vc-1").executionRoleArn("arn:iam:role/s").credentialType("TOKEN")
      .durationInSeconds(900).logContext("notebook").clientToken("token-4").build()
    assertJob(value, sdkValue)(
      _.buildAwsValue(), GetManagedEndpointSessionCredentialsRequest.wrap(_).asEditable, _.asReadOnly.asEditable)
    // The getter yields the Int inside JavaInteger, which is compared with the plain 900.
    assertEquals(Right(900), run(GetManagedEndpointSessionCredentialsRequest.wrap(sdkValue).getDurationInSeconds))
  }

  @Test def getManagedEndpointSessionCredentialsResponse(): Unit = {
    val value = GetManagedEndpointSessionCredentialsResponse(ResourceIdString("cred-1"),
      Credentials(String2048("secret-token")), Date(finished))
    // sdk.Credentials.fromToken builds SDK credentials with only the token set, matching
    // Credentials built from one positional value.
    val sdkValue = sdk.GetManagedEndpointSessionCredentialsResponse.builder().id("cred-1")
      .credentials(sdk.Credentials.fromToken("secret-token")).expiresAt(finished).build()
    assertJob(value, sdkValue)(
      _.buildAwsValue(), GetManagedEndpointSessionCredentialsResponse.wrap(_).asEditable, _.asReadOnly.asEditable)
    assertEquals(Right("secret-token"),
      run(GetManagedEndpointSessionCredentialsResponse.wrap(sdkValue).getCredentials.flatMap(_.getToken)))
  }

  @Test def jobRun(): Unit = {
    // JobDriver gets only sparkSqlJobDriver. Its spark-submit field stays Absent on the Scala side
    // and unset on the SDK side.
    val value = JobRun(id = ResourceIdString("jr-1"), virtualClusterId = ResourceIdString("vc-1"),
      arn = JobArn("arn:emr:jobrun/1"), state = JobRunState.FAILED, releaseLabel = ReleaseLabel("emr-7.0.0-latest"),
      jobDriver = JobDriver(sparkSqlJobDriver = SparkSqlJobDriver(UriString("s3://sql/q.sql"), String2048("--x"))),
      createdAt = Date(created), createdBy = RequestIdentityUserArn("arn:iam:user/u"), finishedAt = Date(finished),
      failureReason = FailureReason.USER_ERROR, retryPolicyConfiguration = RetryPolicyConfiguration(JavaInteger(3)),
      retryPolicyExecution = RetryPolicyExecution(JavaInteger(2)))
    val sdkValue = sdk.JobRun.builder().id("jr-1").virtualClusterId("vc-1").arn("arn:emr:jobrun/1")
      .state(sdk.JobRunState.FAILED).releaseLabel("emr-7.0.0-latest")
      .jobDriver(sdk.JobDriver.builder().sparkSqlJobDriver(sdk.SparkSqlJobDriver.builder().entryPoint("s3://sql/q.sql")
        .sparkSqlParameters("--x").build()).build())
      .createdAt(created).createdBy("arn:iam:user/u").finishedAt(finished).failureReason(sdk.FailureReason.USER_ERROR)
      .retryPolicyConfiguration(sdk.RetryPolicyConfiguration.builder().maxAttempts(3).build())
      .retryPolicyExecution(sdk.RetryPolicyExecution.builder().currentAttemptCount(2).build()).build()
    assertJob(value, sdkValue)(_.buildAwsValue(), JobRun.wrap(_).asEditable, _.asReadOnly.asEditable)
    // finishedAt is read back as the Instant set on the SDK builder.
    assertEquals(Right(finished), run(JobRun.wrap(sdkValue).getFinishedAt))
  }

  /**
   * Runs over every constant that the SDK's knownValues returns, rather than a fixed list.
   */
  @Test def jobRunState(): Unit =
    sdk.JobRunState.knownValues().forEach { constant =>
      // Passes only when each case object's name equals the SDK constant's string form.
      assertEquals(constant.toString, JobRunState.wrap(constant).toString)
      // Checks that wrap followed by unwrap returns the same SDK constant.
      assertEquals(constant, JobRunState.wrap(constant).unwrap)
    }

  @Test def parametricConfigurationOverrides(): Unit = {
    assertJob(parametricOverrides, sdkParametricOverrides)(
      _.buildAwsValue(), ParametricConfigurationOverrides.wrap(_).asEditable, _.asReadOnly.asEditable)
    // head takes the first application configuration; with an empty list it throws instead of
    // producing a Left.
    val nested = run(ParametricConfigurationOverrides.wrap(sdkParametricOverrides).getApplicationConfiguration
      .flatMap(_.head.getConfigurations))
    // Checks that nested configurations keep their order through wrapping: the classifications
    // must come back as first, then second.
    assertEquals(Right(List("first", "second")), nested.map(_.map(_.classification)))
  }

  @Test def retryPolicyConfiguration(): Unit = {
    val sdkValue = sdk.RetryPolicyConfiguration.builder().maxAttempts(4).build()
    assertJob(RetryPolicyConfiguration(JavaInteger(4)), sdkValue)(
      _.buildAwsValue(), RetryPolicyConfiguration.wrap(_).asEditable, _.asReadOnly.asEditable)
    // maxAttempts comes back as a plain Int inside a Right.
    assertEquals(Right(4), run(RetryPolicyConfiguration.wrap(sdkValue).getMaxAttempts))
  }

  @Test def retryPolicyExecution(): Unit = {
    val sdkValue = sdk.RetryPolicyExecution.builder().currentAttemptCount(1).build()
    assertJob(RetryPolicyExecution(JavaInteger(1)), sdkValue)(
      _.buildAwsValue(), RetryPolicyExecution.wrap(_).asEditable, _.asReadOnly.asEditable)
    assertEquals(Right(1), run(RetryPolicyExecution.wrap(sdkValue).getCurrentAttemptCount))
  }

  @Test def virtualCluster(): Unit = {
    // securityConfigurationId is passed by name. The fields it skips stay Absent, which matches
    // the SDK builder, which does not set them either.
    val value = VirtualCluster(ResourceIdString("vc-1"), ResourceNameString("cluster"),
      VirtualClusterArn("arn:emr:vc/1"), VirtualClusterState.ARRESTED, containerProvider, Date(created),
      securityConfigurationId = ResourceIdString("sc-1"))
    val sdkValue = sdk.VirtualCluster.builder().id("vc-1").name("cluster").arn("arn:emr:vc/1")
      .state(sdk.VirtualClusterState.ARRESTED).containerProvider(sdkContainerProvider).createdAt(created)
      .securityConfigurationId("sc-1").build()
    assertJob(value, sdkValue)(_.buildAwsValue(), VirtualCluster.wrap(_).asEditable, _.asReadOnly.asEditable)
    // getState yields the case object from VirtualClusterState.wrap, which equals ARRESTED because
    // case objects are singletons.
    assertEquals(Right(VirtualClusterState.ARRESTED), run(VirtualCluster.wrap(sdkValue).getState))
  }
}
