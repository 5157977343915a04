/*
 * Builds a mail with file attachments and sends it through SMTP over SSL with JavaMail. Call init
 * first, because it creates the properties, session, message and mixed multipart that the other
 * methods use. Calling any of them earlier throws for an uninitialized lateinit property. Next
 * call setRecipient and sendAnnex, then send, which adds the date, body and sender and delivers
 * the message.
 */
package com.zalsano.general.model

import java.io.File
import java.util.Date
import java.util.Properties
import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.Address
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart

class EmailSender {

    private lateinit var message: MimeMessage
    private lateinit var prop: Properties
    private lateinit var session: Session
    private lateinit var multipart: MimeMultipart


    fun init(host: String, port: String) {
        prop = Properties()
        prop.put("mail.smtp.host", host)
        prop.put("mail.smtp.port", port)
        // The SSL socket factory is used on the given port, and fallback false stops a silent
        // switch to a plain connection if SSL fails.
        prop.setProperty(
            "mail.smtp.socketFactory.class",
            "javax.net.ssl.SSLSocketFactory"
        )
        prop.setProperty("mail.smtp.socketFactory.fallback", "false")
        prop.setProperty("mail.smtp.socketFactory.port", port)
        // No authenticator is given because send passes the username and password straight to
        // connect.
        session = Session.getInstance(prop, null)
        message = MimeMessage(session)
        multipart = MimeMultipart("mixed")
    }

    /**
     * 添加接收人[可以多个]
     * @param names [String]
     */
    @Throws(MessagingException::class)
    fun setRecipient(vararg names: String) {
        // Each call replaces the whole TO list instead of adding to it, and a malformed address
        // throws from InternetAddress.
        val list = arrayListOf<Address>()
        names.forEach {
            list.add(InternetAddress(it))
        }
        val toList = list.toTypedArray()
        message.setRecipients(Message.RecipientType.TO, toList)
    }


    /**
     * 邮件主题和文件路径
     * @param title [String]
     * @param filePath [String]
     */
    @Throws(MessagingException::class)
    fun sendAnnex(
        title: String,
        filePath: String
    ) {

        //邮件主题
        message.subject = title

        // The file is only read when the message is written, so a missing path shows up during
        // send, not here.
        val source = FileDataSource(File(filePath))
        val dh = DataHandler(source)
        val fileBody = MimeBodyPart()
        //将附件数据添加进去
        fileBody.dataHandler = dh
        //设置附件的文件名
        fileBody.fileName = source.name
        // Each call adds one more attachment, but the subject set above is overwritten by the
        // latest call.
        multipart.addBodyPart(fileBody)
    }

    fun send(user: String, pwd: String) {
        try {
            message.sentDate = Date()
            message.setContent(multipart)
            // The username also serves as the From address, so it must be a valid email address.
            message.setFrom(user)
            val transport = session.getTransport("smtp")
            try {
                transport.connect(prop.getProperty("mail.smtp.host"), user, pwd)
                transport.sendMessage(message, message.allRecipients)
            } finally {
                // Closing in finally releases the connection even when sending throws.
                transport.close()
            }
        } catch (e: Exception) {
            // Errors are only printed, so the caller cannot tell whether the mail was sent.
            e.printStackTrace()
        }
    }
}
