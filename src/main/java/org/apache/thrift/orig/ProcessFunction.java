/*
 * Server-side handler for one Thrift method. process() reads the argument struct from the input
 * protocol into a fresh instance from getEmptyArgsInstance(), ends the incoming message, then has
 * the subclass's getResult() run the call against the service implementation. Depending on the
 * outcome it writes a reply or an exception message, or nothing for a one-way method that
 * succeeds, and it flushes the output transport after each write.
 */
package org.apache.thrift.orig;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ProcessFunction<I, T extends TBase> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProcessFunction.class.getName());

    private final String methodName;

    public ProcessFunction(String methodName) {
        this.methodName = methodName;
    }

    public abstract boolean isOneway();

    public abstract TBase getResult(I iface, T args) throws TException;

    public abstract T getEmptyArgsInstance();

    /**
     * 执行调用
     */
    public final void process(int seqid, TProtocol iprot, TProtocol oprot, I iface) throws TException {
        // 处理参数
        T args = getEmptyArgsInstance();
        try {
            // If the arguments are malformed, the caller gets a TApplicationException of type 7
            // (PROTOCOL_ERROR), written as an EXCEPTION message (type 3) with the same seqid, and
            // processing stops.
            args.read(iprot);
        } catch (TProtocolException e) {
            // 读取数据错误
            iprot.readMessageEnd();
            // 写异常
            TApplicationException appException = new TApplicationException(7, e.getMessage());
            oprot.writeMessageBegin(new TMessage(getMethodName(), (byte) 3, seqid));
            appException.write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
            return;
        }
        // Closes the incoming message before any output is written.
        iprot.readMessageEnd();

        // 封装结果
        TBase result;
        try {
            result = getResult(iface, args);
        } catch (Throwable e) {
            LOGGER.error("Internal error processing " + getMethodName(), e);
            // 写异常
            TApplicationException appException = new TApplicationException(6, "Internal error processing " + getMethodName());
            oprot.writeMessageBegin(new TMessage(getMethodName(), (byte) 3, seqid));
            appException.write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
            return;
        }
        // One-way calls get no reply on success. Otherwise the result is sent as a REPLY (type 2)
        // carrying the caller's seqid.
        if (!isOneway()) {
            oprot.writeMessageBegin(new TMessage(getMethodName(), (byte) 2, seqid));
            result.write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
        }
    }

    public String getMethodName() {
        return methodName;
    }
}
