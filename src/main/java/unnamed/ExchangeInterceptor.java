/*
 * Acts as one of five interceptors picked by kind, each taking a Chain and returning the response
 * its branch builds or gets from chain.proceed. Kind 0 finds a connection, builds an HttpExchange
 * around the stream codec, attaches it to the call and proceeds with a chain copy that carries it.
 * Kind 1 reads that exchange back from chain.exchange, so it needs a chain that carries one; it
 * writes the request and reads the response through the codec. Kind 2 passes the request through,
 * kind 3 strips credential headers first, and any other kind proceeds and then adds the language
 * header to Vary.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Iterator;
import java.util.List;

public final class ExchangeInterceptor implements Interceptor {
    /**
     * Kind 0, so this shared instance runs the exchange-opening branch.
     */
    public static final ExchangeInterceptor SHARED_INSTANCE = new ExchangeInterceptor(0);
    /**
     * Selects the branch in intercept: 0, 1, 2 and 3 have their own cases, and every other value
     * runs the default Vary branch.
     */
    public final int kind;

    public ExchangeInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final HttpResponse intercept(Chain chain) {
        // One catch around the whole switch sends every failure, checked or not, through rethrow,
        // so intercept needs no throws clause.
        try {
            switch (this.kind) {
                case 0: {
                    HttpCall call = chain.call;
                    // The flags are read under the call's lock; exchangeConfigured and
                    // exchangeRequested must both still be false here, and they are set to true
                    // under the same lock once the exchange exists.
                    synchronized (call) {
                        if (!call.released) {
                            throw new IllegalStateException("released");
                        }
                        if (call.exchangeConfigured) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (call.exchangeRequested) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    ConnectionFinder exchangeFinder = call.exchangeFinder;
                    HttpClient descriptorBuilder = call.client;
                    StreamCodec codecFor;
                    try {
                        // The finder gets the chain's connect, read and write timeouts, the
                        // client's ping interval and a flag that is true for every method other
                        // than GET; codecFor then builds the codec for this client and chain.
                        codecFor = exchangeFinder.find(chain.connectTimeout, chain.readTimeout, chain.writeTimeout, descriptorBuilder.pingIntervalMillis, !ObjectUtils.areEqual(chain.request.method, "GET")).codecFor(descriptorBuilder, chain);
                    } catch (RouteFailureException e) {
                        // A RouteFailureException is recorded through its cause and rethrown as
                        // is, while any other IOException is recorded and then wrapped, so an I/O
                        // failure here surfaces as RouteFailureException.
                        exchangeFinder.trackFailure(e.cause);
                        throw e;
                    } catch (IOException e2) {
                        exchangeFinder.trackFailure(e2);
                        throw new RouteFailureException(e2);
                    }
                    // The exchange holds the call, finder, codec and the codec's connection, and
                    // it is stored in both exchange fields of the call before the flags are set.
                    HttpExchange exchange = new HttpExchange();
                    exchange.call = call;
                    exchange.finder = exchangeFinder;
                    exchange.codec = codecFor;
                    exchange.connection = codecFor.connection();
                    call.exchange = exchange;
                    call.interceptorExchange = exchange;
                    synchronized (call) {
                        call.exchangeRequested = true;
                        call.exchangeConfigured = true;
                    }
                    // Cancellation is checked after the exchange is attached and flagged, so a
                    // canceled call fails with IOException "Canceled" instead of proceeding.
                    if (call.canceled) {
                        throw new IOException("Canceled");
                    }
                    // The chain copy carries the new exchange, which the I/O branch reads back
                    // from chain.exchange.
                    return Chain.copy$default(chain, 0, exchange, null, 61).proceed(chain.request);
                }
                case 1: {
                    // The exchange's call, codec and connection fields are cast back to the types
                    // the I/O steps below use.
                    HttpExchange exchange2 = chain.exchange;
                    HttpCall httpCall = (HttpCall) exchange2.call;
                    StreamCodec exchangeCodec = (StreamCodec) exchange2.codec;
                    ExchangeState exchangeState = (ExchangeState) exchange2.connection;
                    HttpRequest httpRequest = chain.request;
                    okhttp3.RequestBody requestBody = httpRequest.body;
                    // Taken before anything is written, this time becomes sentRequestAtMillis of
                    // every response built below, including the second one read after an
                    // informational code.
                    long currentTimeMillis = System.currentTimeMillis();
                    ResponseBuilder responseBuilder = null;
                    IOException requestException = null;
                    try {
                        try {
                            // Each codec step records its IOException on the exchange before
                            // rethrowing, so the failure is tracked even when the outer handler
                            // keeps it and goes on to read a response.
                            exchangeCodec.writeRequestHeaders(httpRequest);
                        } catch (IOException e3) {
                            exchange2.trackFailure(e3);
                            throw e3;
                        }
                        if (okhttp3.internal.http.HttpMethod.permitsRequestBody(httpRequest.method) && requestBody != null) {
                            // With Expect: 100-continue, compared case-insensitively, the headers
                            // are flushed and a response is read early; a non-null builder from
                            // that read means the body is not written.
                            if ("100-continue".equalsIgnoreCase(httpRequest.headers.get("Expect"))) {
                                try {
                                    exchangeCodec.flushRequest();
                                } catch (IOException e4) {
                                    exchange2.trackFailure(e4);
                                    throw e4;
                                }
                                responseBuilder = exchange2.newResponseBuilder(true);
                            }
                            if (responseBuilder == null) {
                                long contentLength = requestBody.contentLength();
                                okio.Sink createRequestBody = exchangeCodec.createRequestBody(httpRequest, contentLength);
                                // The body goes through a buffered RequestBodyWriter around the
                                // codec's sink with the declared length, and closing the buffer
                                // after writeTo flushes what it still holds.
                                okio.BufferedSink realBufferedSink = okio.Okio.buffer(new RequestBodyWriter(exchange2, createRequestBody, contentLength));
                                requestBody.writeTo(realBufferedSink);
                                realBufferedSink.close();
                            } else {
                                // No body is written on this path, so the exchange is exited
                                // directly; when the connection state has no bodyState, the
                                // connection also takes no new exchanges.
                                httpCall.exitExchange(exchange2, true, false, null);
                                if (exchangeState.bodyState == null) {
                                    exchangeCodec.connection().noNewExchanges();
                                }
                            }
                        } else {
                            // Methods that permit no body, and requests without one, reach the
                            // same direct exitExchange call.
                            httpCall.exitExchange(exchange2, true, false, null);
                        }
                        try {
                            // finishRequest runs on every path that did not throw, after the body
                            // was written or skipped.
                            exchangeCodec.finishRequest();
                        } catch (IOException e5) {
                            exchange2.trackFailure(e5);
                            throw e5;
                        }
                    } catch (IOException e6) {
                        // A NetworkIoException, or any failure while allowRetry is false, ends the
                        // branch at once; otherwise the failure is kept and a response is still
                        // read.
                        if (e6 instanceof NetworkIoException) {
                            throw e6;
                        }
                        if (!exchange2.allowRetry) {
                            throw e6;
                        }
                        // Keep the request failure and still try to read a response.
                        requestException = e6;
                    }
                    try {
                        // The builder is still null unless the 100-continue read returned one,
                        // which is then reused instead of reading again.
                        if (responseBuilder == null) {
                            responseBuilder = exchange2.newResponseBuilder(false);
                        }
                        responseBuilder.request = httpRequest;
                        responseBuilder.handshake = exchangeState.handshake;
                        responseBuilder.sentRequestAtMillis = currentTimeMillis;
                        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        HttpResponse build = responseBuilder.build();
                        int i = build.code;
                        // Codes 100 and 102 to 199 trigger one more read, while 101 is kept; a 103
                        // followed by a 200 yields the 200, with its receive time taken at the
                        // second read. Only one extra read is made, so a second informational code
                        // is returned as is.
                        if (i == 100 || 102 <= i && i < 200) {
                            ResponseBuilder newResponseBuilder = exchange2.newResponseBuilder(false);
                            newResponseBuilder.request = httpRequest;
                            newResponseBuilder.handshake = exchangeState.handshake;
                            newResponseBuilder.sentRequestAtMillis = currentTimeMillis;
                            newResponseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                            build = newResponseBuilder.build();
                            i = build.code;
                        }
                        ResponseBuilder newBuilder = build.newBuilder();
                        okhttp3.ResponseBody streamingBody;
                        try {
                            // The streaming body takes the Content-Type header and the codec's
                            // reported length, and reads through a ResponseBodyWriter around the
                            // codec's source.
                            String str = HttpResponse.header(build, "Content-Type");
                            long reportedContentLength = exchangeCodec.reportedContentLength(build);
                            okio.Source source = exchangeCodec.openResponseBodySource(build);
                            streamingBody = new okhttp3.internal.http.RealResponseBody(str, reportedContentLength, okio.Okio.buffer(new ResponseBodyWriter(exchange2, source, reportedContentLength)));
                        } catch (IOException e7) {
                            exchange2.trackFailure(e7);
                            throw e7;
                        }
                        newBuilder.body = streamingBody;
                        HttpResponse build2 = newBuilder.build();
                        HttpRequest httpRequest2 = build2.request;
                        // Connection: close on the request or the final response, compared
                        // case-insensitively, stops the connection taking new exchanges, and the
                        // response is still returned.
                        if ("close".equalsIgnoreCase(httpRequest2.headers.get("Connection")) || "close".equalsIgnoreCase(HttpResponse.header(build2, "Connection"))) {
                            exchangeCodec.connection().noNewExchanges();
                        }
                        // A 204 or 205 must carry no content: a missing body counts as length -1
                        // and passes, while length 12 throws ProtocolException "HTTP 204 had
                        // non-zero Content-Length: 12".
                        if (i == 204 || i == 205) {
                            okhttp3.ResponseBody responseBody = build2.body;
                            if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                                StringBuilder sb = new StringBuilder("HTTP ").append(i).append(" had non-zero Content-Length: ");
                                okhttp3.ResponseBody responseBody2 = build2.body;
                                throw new ProtocolException(sb.append(responseBody2 != null ? Long.valueOf(responseBody2.contentLength()) : null).toString());
                            }
                        }
                        return build2;
                    } catch (IOException e8) {
                        // When the request side already failed, that first failure is thrown with
                        // the read failure added as suppressed.
                        if (requestException != null) {
                            requestException.addSuppressed(e8);
                            throw requestException;
                        }
                        throw e8;
                    }
                }
                case 2:
                    // Passes the request on unchanged and returns whatever the rest of the chain
                    // returns.
                    return chain.proceed(chain.request);
                case 3: {
                    // Every Authorization and Cookie header is removed before proceeding; the
                    // response is returned unchanged.
                    SavedStateBuilder d = chain.request.newBuilder();
                    ((HeadersBuilder) d.headers).removeAll("Authorization");
                    ((HeadersBuilder) d.headers).removeAll("Cookie");
                    return chain.proceed(d.build());
                }
                default: {
                    // Used as the whole Vary value when the response has no Vary header.
                    String str2 = "X-KneeDaily-Language";
                    HttpResponse proceed = chain.proceed(chain.request);
                    // All Vary values are read, since the response may carry several Vary headers.
                    List<String> values = proceed.headers.values("Vary");
                    if (!values.isEmpty()) {
                        // Leave the response untouched when Vary is "*" or already names the language header.
                        loop1:
                        for (String next : values) {
                            if (!ObjectUtils.areEqual(next, "*")) {
                                // Each value is split on commas and each token trimmed before the
                                // case-insensitive comparison, so spaces after a comma do not stop
                                // a match.
                                List parts = StringUtils.split(next, new char[]{','});
                                if (parts.isEmpty()) {
                                    continue;
                                }
                                Iterator it2 = parts.iterator();
                                do {
                                    if (!it2.hasNext()) {
                                        continue loop1;
                                    }
                                } while (!IntParser.regionMatches(StringUtils.trim((String) it2.next()).toString(), "X-KneeDaily-Language", true));
                            }
                            return proceed;
                        }
                    }
                    if (!values.isEmpty()) {
                        // Existing values are joined with ", " and the header appended, so Vary
                        // headers Accept-Encoding and Origin become "Accept-Encoding, Origin,
                        // X-KneeDaily-Language".
                        str2 = CollectionUtils.joinToString(values, ", ", null, null, null, 62).concat(", X-KneeDaily-Language");
                    }
                    ResponseBuilder newBuilder2 = proceed.newBuilder();
                    HeadersBuilder f2 = newBuilder2.headers;
                    // Name and value are checked before any change, then all Vary headers are
                    // replaced by the single combined value.
                    HeaderChecks.checkName("Vary");
                    HeaderChecks.checkValue(str2, "Vary");
                    f2.removeAll("Vary");
                    f2.add("Vary", str2);
                    return newBuilder2.build();
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached at run time; it only lets the
            // method end without a return.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
