// Small replacement for the outside zio.aws.core package: only the members this library calls.
package zio.aws.core

import zio.prelude.data.Optional

/** Gives an SDK builder optionallyWith, which calls a setter only for a Present value. */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value match {
        case Optional.Present(a) => setter(builder)(a)
        case Optional.Absent     => builder
      }

    def optionallyWith[A](value: Optional[A])(setter: (B, A) => B): B =
      optionallyWith(value)(b => a => setter(b, a))
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
