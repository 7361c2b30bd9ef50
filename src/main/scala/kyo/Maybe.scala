package kyo

/** An optional value: `Present` or `Absent`. */
enum Maybe[+A] derives CanEqual:
    case Present(value: A)
    case Absent
