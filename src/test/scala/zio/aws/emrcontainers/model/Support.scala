/*
 * Shared test support: run executes a ZIO effect synchronously and returns its typed error as a
 * Left, assertJob checks one model's three conversions, and the vals pair each Scala model with
 * the SDK value it must build into and wrap from. Several pairs nest, such as sdkContainerProvider
 * holding sdkEksInfo and sdkParametricOverrides holding sdkConfiguration, so each Scala side uses
 * the matching nested Scala value.
 */
package zio.aws.emrcontainers.model

import org.junit.jupiter.api.Assertions.assertEquals
import software.amazon.awssdk.services.emrcontainers.{model => sdk}
import zio.{IO, Runtime, Unsafe}
import zio.aws.emrcontainers.model.primitives._

/** The test helpers: a ZIO runner, the checks of one job, and nested values used by several tests. */
object Support {
  /**
   * effect.either moves a typed failure into the success channel, so only a defect or interruption
   * reaches getOrThrowFiberFailure and is thrown; the call blocks until the effect ends.
   */
  def run[E, A](effect: IO[E, A]): Either[E, A] =
    Unsafe.unsafe { implicit unsafe =>
      Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure()
    }

  /** value builds into sdkValue, sdkValue wraps back into value, and asReadOnly.asEditable keeps it. */
  def assertJob[A, S](value: A, sdkValue: S)(build: A => S, wrapEdit: S => A, readEdit: A => A): Unit = {
    // Checks run in this order and the first mismatch throws, so a failing build hides the wrap
    // and round-trip checks; comparison uses the SDK model's equals, so nested values must match
    // too.
    assertEquals(sdkValue, build(value))
    assertEquals(value, wrapEdit(sdkValue))
    assertEquals(value, readEdit(value))
  }

  val eksInfo = EksInfo(KubernetesNamespace("spark-ns"), ResourceNameString("node-a"))
  val sdkEksInfo = sdk.EksInfo.builder().namespace("spark-ns").nodeLabel("node-a").build()

  val containerProvider =
    ContainerProvider(ContainerProviderType.EKS, String256("eks-cluster-1"), ContainerInfo(eksInfo))
  val sdkContainerProvider = sdk.ContainerProvider
    .builder()
    .`type`(sdk.ContainerProviderType.EKS)
    .id("eks-cluster-1")
    .info(sdk.ContainerInfo.builder().eksInfo(sdkEksInfo).build())
    .build()

  /** A configuration whose two nested configurations must keep their order. */
  val configuration = Configuration(
    String256("spark-defaults"),
    Map(String256("spark.executor.cores") -> String2048("2")),
    List(Configuration(String256("first")), Configuration(String256("second")))
  )
  /**
   * The nested configurations are passed in the same order as the Scala list, first then second,
   * so equality also checks that order is kept; java.util.Map.of gives the one-entry properties
   * map.
   */
  val sdkConfiguration = sdk.Configuration
    .builder()
    .classification("spark-defaults")
    .properties(java.util.Map.of("spark.executor.cores", "2"))
    .configurations(
      sdk.Configuration.builder().classification("first").build(),
      sdk.Configuration.builder().classification("second").build()
    )
    .build()

  /**
   * The ${...} placeholders are ordinary strings to both models and must pass through unchanged.
   */
  val parametricOverrides = ParametricConfigurationOverrides(
    List(configuration),
    ParametricMonitoringConfiguration(
      String256("${AppUI}"),
      ParametricCloudWatchMonitoringConfiguration(String256("/emr/jobs"), String256("${Prefix}")),
      ParametricS3MonitoringConfiguration(UriString("s3://logs/${Job}/"))
    )
  )
  val sdkParametricOverrides = sdk.ParametricConfigurationOverrides
    .builder()
    .applicationConfiguration(sdkConfiguration)
    .monitoringConfiguration(
      sdk.ParametricMonitoringConfiguration
        .builder()
        .persistentAppUI("${AppUI}")
        .cloudWatchMonitoringConfiguration(
          sdk.ParametricCloudWatchMonitoringConfiguration
            .builder()
            .logGroupName("/emr/jobs")
            .logStreamNamePrefix("${Prefix}")
            .build()
        )
        .s3MonitoringConfiguration(
          sdk.ParametricS3MonitoringConfiguration.builder().logUri("s3://logs/${Job}/").build()
        )
        .build()
    )
    .build()
}
