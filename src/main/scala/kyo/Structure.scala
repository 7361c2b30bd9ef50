package kyo

/** Structured data as JSON-RPC carries it. */
object Structure:
    enum Value derives CanEqual:
        case Str(value: String)
        case Num(value: BigDecimal)
        case Bool(value: Boolean)
        case Null
        case Sequence(values: Seq[Value])
        case Record(fields: Map[String, Value])
