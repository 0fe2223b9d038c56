// A short program that uses the model library as a caller would. Run it with:
//   mvn -q compile exec:java
package example

import java.time.Instant
import software.amazon.awssdk.services.emrcontainers.{model => sdk}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.emrcontainers.model._
import zio.aws.emrcontainers.model.primitives._

@main def modelExample(): Unit = {
  // A request built in Scala and converted to the SDK's request.
  val request = CreateManagedEndpointRequest(
    name = ResourceNameString("notebooks"),
    virtualClusterId = ResourceIdString("vc-1234"),
    `type` = EndpointType("JUPYTER_ENTERPRISE_GATEWAY"),
    releaseLabel = ReleaseLabel("emr-6.9.0-latest"),
    executionRoleArn = IAMRoleArn("arn:aws:iam::111122223333:role/notebooks"),
    configurationOverrides = ConfigurationOverrides(monitoringConfiguration =
      MonitoringConfiguration(
        persistentAppUI = PersistentAppUI.ENABLED,
        cloudWatchMonitoringConfiguration =
          CloudWatchMonitoringConfiguration(String256("/emr/notebooks"), String256("endpoint")),
        s3MonitoringConfiguration = S3MonitoringConfiguration(UriString("s3://example-logs/notebooks/"))
      )
    ),
    clientToken = ClientToken("example-token-1"),
    tags = Map(String128("team") -> StringEmpty256("analytics"))
  )
  println(s"SDK request: ${request.buildAwsValue()}")

  // An endpoint as the SDK hands it back, read through the ZIO getters.
  val endpoint = Endpoint.wrap(
    sdk.Endpoint
      .builder()
      .id("ep-5678")
      .state(sdk.EndpointState.ACTIVE)
      .subnetIds("subnet-a", "subnet-b")
      .createdAt(Instant.parse("2026-12-01T09:30:00Z"))
      .build()
  )
  val program = for {
    id        <- endpoint.getId
    state     <- endpoint.getState
    subnets   <- endpoint.getSubnetIds
    createdAt <- endpoint.getCreatedAt
    _         <- ZIO.succeed(println(s"Endpoint $id: $state, subnets ${subnets.mkString(", ")}, created $createdAt"))
    // The endpoint has no certificate ARN, so this getter fails with an AwsError naming it.
    missing   <- endpoint.getCertificateArn.either
    _         <- ZIO.succeed(println(s"certificateArn: $missing"))
  } yield ()
  Unsafe.unsafe { implicit unsafe =>
    Runtime.default.unsafe.run(program).getOrThrowFiberFailure()
  }
}
