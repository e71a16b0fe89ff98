/*
 * Holds the Retrofit base address, ending in the slash Retrofit requires, and two page addresses.
 */
package com.ja.xm.client

const val BASE_URL="http://203.0.113.10:9051/" //服务器
const val privacyPolicyUrl="http://203.0.113.10:8058/docs/xu_mu/index18.html" //隐私政策
const val serviceAgreementUrl="http://203.0.113.10:8058/docs/xu_mu/index17.html" //服务协议
