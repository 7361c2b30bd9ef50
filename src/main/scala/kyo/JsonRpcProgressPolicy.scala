package kyo

/** Wiring for the JSON-RPC progress protocol.
  *
  * Carries the parts of progress handling that differ per protocol: the progress method name, the token functions, and the monotonic
  * flag.
  *
  * The token functions stay `Structure`-typed, and `stampOutboundToken` and `encodeProgressParams` return `Serializable`.
  */
case class JsonRpcProgressPolicy(
    /** JSON-RPC notification `method` that carries each progress notification. */
    progressMethod: String,
    /** Reads the progress token off an inbound request's params. */
    extractInboundToken: Structure.Value => Maybe[Structure.Value],
    /** Reads a client-supplied progress token off a request's params. */
    extractRequestToken: Structure.Value => Maybe[Structure.Value],
    /** Returns the outbound request's params with the `token` stamped in. */
    stampOutboundToken: (token: Structure.Value, params: Structure.Value) => Serializable,
    /** Builds the progress notification params from the correlation `token` and a progress `value`. */
    encodeProgressParams: (token: Structure.Value, value: Structure.Value) => Serializable,
    /** Decodes the progress value out of a progress notification's params. */
    extractProgressValue: Structure.Value => Maybe[Structure.Value],
    /** Whether `progress` must strictly increase per token. */
    enforceMonotonic: Boolean
) derives CanEqual
