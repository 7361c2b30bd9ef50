/*
 * Builds an example progress policy that keeps its token in the record field progressToken, then
 * checks that what the policy writes, it reads back. Non-record params count as having no fields.
 */
package kyo

import Maybe.*
import Structure.Value.*

/** Example: an MCP-style policy, its token in the `progressToken` field. */
object McpProgressExample:
    private def fields(params: Structure.Value) = params match
        case Record(fields) => fields
        case _              => Map.empty[String, Structure.Value]

    /**
     * Map.get's Option becomes Maybe: a present key gives Present, a missing one Absent.
     */
    private def field(name: String)(params: Structure.Value) = fields(params).get(name).map(Present(_)).getOrElse(Absent)

    /**
     * Map + replaces any earlier progressToken, so stamping twice keeps only the latest token.
     */
    val policy = JsonRpcProgressPolicy(
        "notifications/progress",
        field("progressToken"),
        field("progressToken"),
        (token, params) => Record(fields(params) + ("progressToken" -> token)),
        (token, value) => Record(Map("progressToken" -> token, "progress" -> value)),
        field("progress"),
        true
    )

class JsonRpcProgressPolicyTest:
    def testReadsBackWhatItWrites(): Unit =
        import McpProgressExample.policy.*
        val token = Str("t")
        val stamped = Record(Map("id" -> Null, "progressToken" -> token))
        // Stamping {id: Null} keeps id and adds progressToken "t".
        assert(stampOutboundToken(token, Record(Map("id" -> Null))) == stamped)
        assert(extractInboundToken(stamped) == Present(token) && extractRequestToken(stamped) == Present(token))
        val sent = Record(Map("progressToken" -> token, "progress" -> Num(1)))
        assert(encodeProgressParams(token, Num(1)) == sent && extractProgressValue(sent) == Present(Num(1)))
        // Null has no fields and the empty record lacks the key, so both give Absent.
        assert(extractInboundToken(Null) == Absent && extractRequestToken(Record(Map())) == Absent)
