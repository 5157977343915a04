/*
 * Sends the file at path as an attachment through EmailSender: the SMTP host and port come from a
 * system property and go to init, then the attachment and recipients are set before send.
 */
package com.zalsano.general.utils

import com.zalsano.general.model.EmailSender
import javax.mail.MessagingException

object EmailUtil {

    @Throws(MessagingException::class)
    fun sendEmail(name:String,path:String){
        val mail = EmailSender()
        val smtp = System.getProperty("zalsano.smtp", "smtp.exmail.qq.com:465").split(":")
        // A property value with no port part falls back to port 465.
        mail.init(smtp[0], smtp.getOrElse(1) { "465" })
        mail.sendAnnex(name,path)
        mail.setRecipient("recipient1@mail.example", "recipient2@mail.example")
        mail.send("sender@mail.example", System.getProperty("zalsano.mail.password", "YOUR_MAIL_PASSWORD"))
    }

}
