// Small replacement for the outside zio.aws.core package: only the members this library calls.
package zio.aws.core

import zio.{IO, ZIO}
import zio.prelude.data.Optional

/** The error channel of the model getters. */
final case class AwsError(message: String)

object AwsError {
  /** Succeeds with a Present value; fails with an AwsError naming the field when it is Absent. */
  def unwrapOptionField[A](name: String, value: Optional[A]): IO[AwsError, A] =
    value match {
      case Optional.Present(a) => ZIO.succeed(a)
      case Optional.Absent     => ZIO.fail(AwsError(s"Field '$name' is Absent"))
    }
}
