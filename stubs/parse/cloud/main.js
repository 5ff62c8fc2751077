/*
 * Cloud code of the Parse stand-in (not the real cloud code): every cloud function the View-based version calls
 * through ParseCloud.callFunctionInBackground, written from its callers (the parameters they put, the fields they
 * read back, the errors they handle). Each call reads and changes the stand-in's state (state.js): members, PINs,
 * balances and transactions in memory, e-vouchers, campaigns, promo codes and member cards as Parse objects stored by
 * Parse Server. Failures are Parse errors (code 141) whose message the app shows. redeemEVoucherQR is the merchant's
 * side of an e-voucher redemption (no caller in the app): it emits "scan-success-<QR>" on the voucher socket.
 */
'use strict';

const state = require('./state');
const { S } = state;

const M = { useMasterKey: true };
const DAY = 86400000;

// ---- helpers ----

function fail(message) { return new Parse.Error(Parse.Error.SCRIPT_FAILED, message); }

function str(v) { return v === undefined || v === null ? '' : String(v).trim(); }

function define(name, fn) { Parse.Cloud.define(name, req => fn(req.params || {}, req)); }

function member(id) {
  const m = S.backend.members.find(x => x.memberId === str(id));
  if (!m) throw fail('Member not found.');
  return m;
}

function memberByCid(cid) {
  const m = S.backend.members.find(x => x.cid === str(cid));
  if (!m) throw fail('Member not found.');
  return m;
}

function checkPin(m, pin) {
  if (m.pin !== str(pin)) throw fail('Incorrect Member Id or Member PIN.');
}

const bal = (m, key) => Number(m.balances[key] || 0);
const fmt = n => (Math.round(n * 100) / 100).toString();
const ymd = d => d.toISOString().slice(0, 10);
const mdy = d => `${String(d.getUTCMonth() + 1).padStart(2, '0')}-${String(d.getUTCDate()).padStart(2, '0')}-${d.getUTCFullYear()}`;

/** A date as the app sends it: yyyy-MM-dd, yyyyMMdd, MM/dd/yyyy, M-d-yyyy or MM-dd-yyyy; null when empty or unreadable. */
function parseDay(text) {
  const t = str(text);
  let m;
  if ((m = t.match(/^(\d{4})-(\d{1,2})-(\d{1,2})/))) return new Date(Date.UTC(+m[1], m[2] - 1, +m[3]));
  if ((m = t.match(/^(\d{4})(\d{2})(\d{2})$/))) return new Date(Date.UTC(+m[1], m[2] - 1, +m[3]));
  if ((m = t.match(/^(\d{1,2})[/-](\d{1,2})[/-](\d{4})$/))) return new Date(Date.UTC(+m[3], m[1] - 1, +m[2]));
  return null;
}

function today() { return parseDay(ymd(new Date())); }

function transactions(m) { return S.backend.transactions.filter(t => t.memberId === m.memberId); }

/** Points of one balance booked between two days (inclusive); earnedOnly counts only what was added. */
function sum(m, key, from, to, earnedOnly) {
  return transactions(m).filter(t => {
    const d = parseDay(t.date);
    return t.balanceKey === key && (!from || d >= from) && (!to || d <= to) && (!earnedOnly || t.points > 0);
  }).reduce((a, t) => a + Number(t.points), 0);
}

function book(m, key, points, by, reference, type) {
  m.balances[key] = bal(m, key) + points;
  S.backend.transactions.push({ memberId: m.memberId, date: ymd(new Date()), encodedBy: by, reference, type, points, balanceKey: key });
}

function page(list, params) {
  const limit = Math.max(1, parseInt(params.limit, 10) || list.length || 1);
  const p = Math.max(1, parseInt(params.page, 10) || 1);
  return list.slice((p - 1) * limit, p * limit);
}

function bannerList(list, delayMillis, active) {
  return { isActive: active, delay: delayMillis, data: list.slice().sort((a, b) => a.sort - b.sort) };
}

// ---- config, menus, banners, block messages ----

define('getAppConfig', () => S.backend.appConfig);

define('getMobileAppConfig', () => S.seed.mobileAppConfig);

define('getSignUpConfig', () => S.backend.signUpConfig);

define('getVoucherConfig', () => S.seed.voucherConfig);

define('common_getConfig', p => {
  const c = S.backend.merchants.find(x => x.application === str(p.application));
  if (!c) throw fail('This QR code does not belong to a merchant.');
  return { MerchantName: c.MerchantName, comp_cil: c.comp_cil, comp_pci: c.comp_pci, device: c.device, email: c.email, mobile: c.mobile };
});

define('getAppMenuV2', p => {
  const menu = S.seed.appMenuV2;
  const top = menu.top.filter(i => !i.cardTypes || i.cardTypes.includes(str(p.cardType)))
    .map(({ cardTypes, ...item }) => Object.assign(item, item.icon && { icon: item.icon.replace('https://rewards.example/', Parse.serverURL.replace(/parse\/?$/, '')) }))
    .sort((a, b) => a.sort - b.sort);
  return { isActive: menu.isActive, top };
});

define('getAppBlockMessage', () => S.backend.appBlockMessage);

define('getTierBlockMessage', () => Object.assign({ title: 'Status Points', url: '' }, S.backend.tierBlockMessage));

define('getMkioskBanner', () => {
  const b = S.backend.mkioskBanners;
  return bannerList(b.topBanners, b.delay * 1000, b.isActive);
});

define('getPointsBanner', () => {
  const b = S.backend.pointsBanners;
  return bannerList(b.banners, b.delay * 1000, b.isActive);
});

define('getLifestyleBanner', () => {
  const b = S.seed.lifestyleBanner;
  return bannerList(b.data, b.delay, b.isActive);
});

define('easyPromos_autoLogIn', p => {
  member(p.memberId);
  const all = [...S.backend.mkioskBanners.topBanners, ...S.backend.mkioskBanners.bottomBanners, ...S.backend.pointsBanners.banners];
  // The View-based app takes the promo's id from its banner's link (the link's second path segment).
  const id = str(p.promoId);
  if (!all.some(b => b.isEasyPromos && (b.promoId === id || new URL(b.url).pathname.split('/')[2] === id))) throw fail('This promo is not available.');
  return { lt: state.token(16) };
});

// ---- sign-in, sign-up, profile ----

define('memberLogIn', p => {
  const m = S.backend.members.find(x => x.memberId === str(p.memberId));
  if (!m || m.pin !== str(p.pin)) throw fail('Incorrect Member Id or Member PIN.');
  const last = transactions(m).map(t => t.date).sort().pop() || '';
  const r = { memberId: m.memberId, memberKey: S.memberKeys[m.memberId], externalId: m.externalId, cid: m.cid, cti: m.title, cnm: m.name,
    ctc: m.cardType, ctd: m.cardTypeDescription, tier: m.tier };
  for (const [k, v] of Object.entries(m.balances)) r[k] = fmt(v);
  Object.assign(r, { Gen: m.gender, Dob: m.dateOfBirth, Dad: m.dateAdded, Lpd: last, HiFai: m.hiFai, UiFai: m.uiFai, ThisFai: m.thisFai,
    Nationality: m.nationality, pic: m.picture, ema: m.email, mobile: m.mobile });
  return { response: r };
});

define('members_changePin', p => {
  const m = member(p.memberId);
  checkPin(m, p.old_pin);
  const pin = str(p.new_pin);
  if (!pin) throw fail('Please enter a new PIN.');
  m.pin = pin;
  return { isSuccess: true };
});

const lookup = key => () => S.seed[key];
define('m3_getcountries', lookup('countries'));
define('m3_getidentifications', lookup('identifications'));
define('m3_getnatureofbusiness', lookup('natureOfBusiness'));
define('m3_getsourceoffunds', lookup('sourceOfFunds'));

define('m3_register', async p => {
  for (const [key, label] of [['nameFirst', 'first name'], ['nameLast', 'last name'], ['dateOfBirth', 'date of birth'],
    ['emailAdd', 'e-mail address'], ['mobileNo', 'mobile number'], ['idType', 'ID type'], ['idNumber', 'ID number']]) {
    if (!str(p[key])) throw fail(`Please enter your ${label}.`);
  }
  if (!str(p.emailAdd).includes('@')) throw fail('Please enter a valid e-mail address.');
  if (!S.seed.identifications.some(i => i.Id === str(p.idType))) throw fail('Unknown ID type.');
  const reference = `REG-${String(state.next()).padStart(6, '0')}`;
  const reg = new Parse.Object('MemberRegistration');
  for (const [k, v] of Object.entries(p)) if (v !== null && v !== undefined) reg.set(k, v);
  reg.set('ReferenceNumber', reference);
  await reg.save(null, M);
  state.send(str(p.emailAdd), `Your membership application ${reference} has been received.`);
  return { ReferenceNumber: reference };
});

function birthDateMatches(m, given) {
  const d = parseDay(given);
  return d !== null && ymd(d) === m.dateOfBirth;
}

define('generateOTP', p => {
  const m = memberByCid(p.cid);
  if (!birthDateMatches(m, p.dateOfBirth)) return { isDateOfBirthMatched: false, message: 'The date of birth does not match our records.' };
  const mobile = str(p.mobileNumber);
  if (!mobile) throw fail('Please enter your mobile number.');
  const code = state.digits(6);
  S.otps[m.cid] = { code, mobile, until: Date.now() + S.seed.settings.otpMinutes * 60000 };
  state.send(mobile, `Your verification code is ${code}.`);
  return { isDateOfBirthMatched: true, message: `A verification code has been sent to ${mobile}.` };
});

define('verifyOTP', p => {
  const m = memberByCid(p.cid);
  const otp = S.otps[m.cid];
  if (!otp) throw fail('Please request a verification code first.');
  if (Date.now() > otp.until) { delete S.otps[m.cid]; throw fail('The verification code has expired.'); }
  if (otp.code !== str(p.verificationCode)) throw fail('The verification code is incorrect.');
  delete S.otps[m.cid];
  m.mobile = otp.mobile;
  return { message: 'Your mobile number has been updated.', mobileNumber: m.mobile };
});

define('generateEmailVerification', p => {
  const m = memberByCid(p.cid);
  if (!birthDateMatches(m, p.dateOfBirth)) return { isDateOfBirthMatched: false, message: 'The date of birth does not match our records.' };
  const email = str(p.email);
  if (!email.includes('@')) throw fail('Please enter a valid e-mail address.');
  m.pendingEmail = email;
  state.send(email, `Confirm the change of your e-mail address for member ${m.memberId}.`);
  return { isDateOfBirthMatched: true, message: `A verification link has been sent to ${email}.` };
});

// ---- points ----

define('getTotalPoints', p => {
  const m = member(p.memberId);
  checkPin(m, p.password);
  const t = today();
  const s = S.backend.settings;
  return {
    tierToday: fmt(sum(m, s.tierKey, t, t, true)), tierTotal: fmt(bal(m, s.tierKey)),
    eligibleGamingToday: fmt(sum(m, s.gstaKey, t, t, true)), tdd: ymd(t), balanceGaming: fmt(bal(m, s.gstaKey)),
    nextExpiringDate: S.seed.settings.nextExpiringDate,
    eligibleLoyaltyInternalToday: fmt(sum(m, s.loyaltyKey, t, t, true)), balanceLoyalty: fmt(bal(m, s.loyaltyKey)), ctc: m.cardType,
  };
});

define('getEWallet', p => {
  const m = member(p.memberId);
  checkPin(m, p.pin);
  const t = today();
  return S.backend.eWallets.map(w => ({
    wallet_name: w.walletName, wallet_code: w.walletCode, valid_until: w.validUntil, background_image: w.image, image_size: w.imageSize,
    hide_zero_bal: w.isHideZeroBal, display_redeem: w.isShowRedeem, display_history: w.isShowHistory,
    display_earned_today: w.isShowEarnedToday, display_total_balance: w.isShowTotalBalance,
    earned_today: fmt(sum(m, w.balanceKey, t, t, true)), total_balance: fmt(bal(m, w.balanceKey)), balance_code: w.balanceKey,
  }));
});

define('getWalletV2', p => {
  const m = member(p.memberId);
  const s = S.backend.settings;
  const r = { currentTier: m.tier, eligibleTierForUpgrade: fmt(bal(m, s.tierKey)) };
  for (const t of s.tiers) {
    const name = t.name === 'rosegold' ? 'RoseGold' : t.name[0].toUpperCase() + t.name.slice(1);
    r[`tier${name}Min`] = String(t.min);
    r[`tier${name}Max`] = String(t.max);
  }
  const now = new Date();
  const first = new Date(Date.UTC(now.getUTCFullYear(), now.getUTCMonth(), 1));
  const prevFirst = new Date(Date.UTC(now.getUTCFullYear(), now.getUTCMonth() - 1, 1));
  const prevLast = new Date(first.getTime() - DAY);
  Object.assign(r, {
    dateRangeForUpgrade: `${s.upgradeDateRange}, ${now.getUTCFullYear()}`, balanceGSTA: fmt(bal(m, s.gstaKey)),
    GSTAThisMonth: fmt(sum(m, s.gstaKey, first, today(), true)), GSTAPrevMonth: fmt(sum(m, s.gstaKey, prevFirst, prevLast, true)),
    GSTAAsOf: now.toLocaleDateString('en-US', { month: 'long', day: '2-digit', year: 'numeric', timeZone: 'UTC' }),
  });
  return { response: r };
});

/** The points statement as the flat map the app renders: header fields plus "Transaction N" = "MM-dd-yyyy|by|reference|type|points". */
define('pointsHistory', p => {
  const m = member(p.memberId);
  checkPin(m, p.pin);
  const from = parseDay(p.startDate);
  const to = parseDay(p.endDate) || today();
  if (from && to < from) throw fail('The start date must not be after the end date.');
  const key = S.backend.settings.loyaltyKey;
  const lines = transactions(m).filter(t => { const d = parseDay(t.date); return (!from || d >= from) && d <= to; })
    .sort((a, b) => a.date.localeCompare(b.date));
  const close = bal(m, key) - sum(m, key, new Date(to.getTime() + DAY), null, false);
  const open = close - sum(m, key, from, to, false);
  const r = Object.assign({}, S.backend.settings.statement, m.address, {
    'Customer Id': m.memberId, 'Customer Name': m.name, 'Customer Title': m.title, 'Statement Date': mdy(new Date()),
    'Transaction Open - Date': from ? mdy(from) : '', 'Transaction Open - Value': fmt(open),
    'Transaction Close - Date': mdy(to), 'Transaction Close - Value': fmt(close), 'Transaction #': String(lines.length),
  });
  lines.forEach((t, i) => { r[`Transaction ${i + 1}`] = `${mdy(parseDay(t.date))}|${t.encodedBy}|${t.reference}|${t.type}|${fmt(t.points)}`; });
  return { response: r };
});

// ---- pay with points ----

function pay(p, key, prefix) {
  const m = member(p.memberId);
  checkPin(m, p.pin);
  const merchant = S.backend.merchants.find(x => x.comp_cil === str(p.acCil) && x.comp_pci === str(p.pci));
  if (!merchant) throw fail('Unknown merchant.');
  const amount = Number(str(p.amount).replace(/,/g, ''));
  if (!(amount > 0)) throw fail('Please enter the points to pay.');
  if (!(key in m.balances)) throw fail(`Unknown points wallet ${key}.`);
  if (bal(m, key) < amount) throw fail('Insufficient points balance.');
  const dno = `DN${String(state.next()).padStart(8, '0')}`;
  book(m, key, -amount, merchant.MerchantName, dno, 'Redeemed');
  return { [`${prefix}.cid`]: m.cid, [`${prefix}.cnm`]: m.name, [`${prefix}.dno`]: dno, txid: state.token(8) };
}

define('comp_issue_wpinV2', p => pay(p, str(p.balanceCode), 'comp.issue'));

define('lpr_red_wpin', p => pay(p, S.backend.settings.loyaltyKey, 'lpr.red'));

// ---- QR clock-in ----

define('generateQRClockIn', p => {
  const m = member(p.memberId);
  const code = `QRC-${state.token(12)}`;
  S.qrCodes[code] = { memberId: m.memberId, until: Date.now() + S.seed.settings.qrClockInSeconds * 1000 };
  return { response: { qrCode: code, timeout: String(S.seed.settings.qrClockInSeconds) } };
});

define('scanQRClockIn', p => {
  member(p.memberId);
  const code = str(p.qrCode);
  const qr = S.qrCodes[code];
  if (!qr) throw fail('This QR code is not valid.');
  delete S.qrCodes[code];
  if (Date.now() > qr.until) throw fail('This QR code has expired. Please generate a new one.');
  return { responseStatus: 'SUCCESS', message: `Clock-in recorded for member ${qr.memberId}.` };
});

// ---- e-vouchers (Parse objects) ----

async function findLog(id) {
  const q = new Parse.Query('EVoucherRedemptionLog').include(['voucher', 'voucher.pointsType', 'voucher.container', 'evoucher', 'redemption']);
  let log = await q.get(str(id), M).catch(() => null);
  if (!log) {
    const redemption = new Parse.Object('EVoucherRedemption');
    redemption.id = str(id);
    log = await new Parse.Query('EVoucherRedemptionLog').include(['voucher', 'voucher.pointsType', 'voucher.container', 'evoucher', 'redemption'])
      .equalTo('redemption', redemption).first(M);
  }
  if (!log) throw fail('This e-voucher was not found.');
  return log;
}

/** The status as of now: a claimed voucher past its expiry date is EXPIRED. */
function status(log) {
  const s = log.get('status');
  if (s === 'CLAIMED' && log.get('expiryDate') && log.get('expiryDate') < new Date()) return 'EXPIRED';
  return s;
}

function timeLeft(log) {
  const v = log.get('voucher');
  const now = Date.now();
  const start = v.get('redemptionStartDate') ? v.get('redemptionStartDate').getTime() : now;
  const before = Math.max(0, start - now);
  const to = status(log) === 'CLAIMED' && log.get('expiryDate') ? Math.max(0, log.get('expiryDate').getTime() - now) : 0;
  return { timeLeftToRedeem: to, timeLeftBeforeRedeem: before };
}


/** Saves the status as of now and the member's points on the logs before they are handed out (an object with unsaved changes would go out as a bare pointer). */
async function refresh(m, logs) {
  for (const log of logs) {
    const now = { status: status(log), maximPoints: bal(m, 'LptBal'), tierPoints: bal(m, 'TIERBal'), gamingPoints: bal(m, 'GSTABal'), gentingPoints: bal(m, 'GSTABal') };
    for (const [k, v] of Object.entries(now)) if (log.get(k) !== v) log.set(k, v);
  }
  const dirty = logs.filter(l => l.dirty());
  if (dirty.length) await Parse.Object.saveAll(dirty, M);
  return logs;
}

const INCLUDE = ['voucher', 'voucher.pointsType', 'voucher.container', 'evoucher', 'redemption'];

async function memberLogs(m) {
  const logs = await new Parse.Query('EVoucherRedemptionLog').equalTo('owner', m.memberId).include(INCLUDE).ascending('sort').limit(1000).find(M);
  return refresh(m, logs);
}

/** One list entry: the log with its redemption, time left, and the member's standing in the entitlement lists' keys. */
function entry(m, log) {
  const v = log.get('voucher');
  const type = v.get('pointsType');
  const current = bal(m, type.get('balanceKey'));
  return Object.assign({
    evoucherRedemptionLog: log, evoucherRedemption: log.get('redemption'),
    Entitlement_Name: v.get('title'), Entitlement_Description: v.get('subtitle'), Entitlement_Type: 'POINTS',
    Passed: current >= v.get('pointsRequired'),
    PointsEntitlement: { required_points: String(v.get('pointsRequired')), current_points: fmt(current), points_type: type.get('name') },
  }, timeLeft(log));
}

define('getEVoucherList', async p => {
  const m = member(p.memberId);
  const items = (await memberLogs(m)).map(l => entry(m, l));
  return { count: items.length, data: page(items, p) };
});

define('getNewEVoucherCount', async p => {
  const m = member(p.memberId);
  const logs = await memberLogs(m);
  return { total: logs.filter(l => l.get('isNew') && ['CLAIMABLE', 'CLAIMED'].includes(l.get('status'))).length };
});

define('markEVoucherAsReadV2', async p => {
  const log = await findLog(p.evoucherRedemptionId);
  if (log.get('isNew')) { log.set('isNew', false); await log.save(null, M); }
  return { isNew: false };
});

/** Why the log can't be claimed now, or null. */
function unavailable(m, log) {
  const v = log.get('voucher');
  const now = new Date();
  if (log.get('owner') !== m.memberId) return 'This e-voucher is not yours.';
  if (status(log) !== 'CLAIMABLE') return 'This e-voucher has already been claimed.';
  if ((v.get('startDate') && v.get('startDate') > now) || (v.get('endDate') && v.get('endDate') < now)) return 'This e-voucher is not available at this time.';
  if ((v.get('claimed') || 0) >= v.get('totalQuantity')) return 'This e-voucher is no longer available.';
  if (bal(m, v.get('pointsType').get('balanceKey')) < v.get('pointsRequired')) return `You need ${v.get('pointsRequired')} ${v.get('pointsType').get('name')} to claim this e-voucher.`;
  return null;
}

define('checkEVoucherAvailabilityV2', async p => {
  const m = member(p.memberId);
  const log = await findLog(p.evoucherRedemptionId);
  const why = unavailable(m, log);
  if (why) throw fail(why);
  return 'AVAILABLE';
});

define('claimEVoucherV3', async p => {
  const m = member(p.memberId);
  checkPin(m, p.password);
  const log = await findLog(p.evoucherRedemptionId);
  const why = unavailable(m, log);
  if (why) throw fail(why);
  const v = log.get('voucher');
  const deduct = Number(v.get('pointsToDeduct') || 0);
  const n = String(state.next()).padStart(6, '0');
  if (deduct > 0) book(m, v.get('pointsType').get('balanceKey'), -deduct, v.get('title'), `EV-${n}`, 'Redeemed');
  const now = new Date();
  const end = v.get('redemptionEndDate');
  const expiry = new Date(Math.min(now.getTime() + S.seed.settings.claimValidDays * DAY, end ? end.getTime() : Infinity));
  log.set({ status: 'CLAIMED', claimedDate: now, expiryDate: expiry, createdDate: now, referenceNumber: `EV-${n}`, serialNumber: `SN-${n}`, isNew: false });
  v.increment('claimed');
  log.get('redemption').set('status', 'CLAIMED');
  await Parse.Object.saveAll([v, log.get('redemption'), log], M);
  await refresh(m, [log]);
  return Object.assign({ evoucherRedemptionLog: log }, timeLeft(log));
});

/** A new QR timestamp for a claimed voucher: the QR the app shows is "<reference number>|<createdDate in ms>". */
define('generateQRTimestampV2', async p => {
  const log = await findLog(p.evoucherRedemptionId);
  if (status(log) !== 'CLAIMED') throw fail(status(log) === 'EXPIRED' ? 'This e-voucher has expired.' : 'Claim this e-voucher first.');
  log.set('createdDate', new Date());
  await log.save(null, M);
  return { qrTimeLeft: S.seed.settings.qrSeconds, evoucherRedemptionLog: log };
});

/** The merchant's scanner (no caller in the app): redeems the voucher whose QR was shown and tells the member's app on the socket. */
define('redeemEVoucherQR', async p => {
  const qr = str(p.qrCode);
  const [reference, millis] = qr.split('|');
  const log = await new Parse.Query('EVoucherRedemptionLog').equalTo('referenceNumber', str(reference)).include(INCLUDE).first(M);
  if (!log) throw fail('This QR code is not valid.');
  if (status(log) !== 'CLAIMED') throw fail(status(log) === 'REDEEMED' ? 'This e-voucher has already been redeemed.' : 'This e-voucher has expired.');
  const shown = log.get('createdDate');
  if (!shown || String(shown.getTime()) !== str(millis) || Date.now() - shown.getTime() > S.seed.settings.qrSeconds * 1000) {
    throw fail('This QR code has expired. Please ask the member to show a new one.');
  }
  const v = log.get('voucher');
  log.set({ status: 'REDEEMED', redeemedDate: new Date() });
  v.increment('redeemedQuantity');
  log.get('redemption').set('status', 'REDEEMED');
  await Parse.Object.saveAll([v, log.get('redemption'), log], M);
  const event = { evoucherRedemptionId: log.id, title: v.get('title'), miliseconds: S.seed.settings.ratingReminderMillis };
  if (global.voucherSocket) global.voucherSocket.emit(`scan-success-${qr}`, event);
  return Object.assign({ status: 'REDEEMED' }, event);
});

define('getEVoucherRedemptionHistoryList', async p => {
  const m = member(p.memberId);
  const from = parseDay(p.startDate);
  const to = parseDay(p.endDate);
  const logs = (await memberLogs(m)).filter(l => {
    const d = l.get('claimedDate');
    return ['CLAIMED', 'REDEEMED', 'EXPIRED'].includes(l.get('status')) && d
      && (!from || d >= from) && (!to || d < new Date(to.getTime() + DAY));
  }).sort((a, b) => b.get('claimedDate') - a.get('claimedDate'));
  return { count: logs.length, data: page(logs, p) };
});

define('getCampaignListV2', async p => {
  const m = member(p.memberId);
  const logs = await memberLogs(m);
  const campaigns = await new Parse.Query('CampaignItem').ascending('title').find(M);
  const items = campaigns.map(c => ({ campaignCategory: c, count: logs.filter(l => l.get('voucher').get('container').id === c.id).length }));
  return { count: items.length, data: page(items, p) };
});

define('getCampaignEVoucherListV2', async p => {
  const m = member(p.memberId);
  const wanted = str(p.status).toUpperCase() || 'ALL';
  const items = (await memberLogs(m))
    .filter(l => l.get('voucher').get('container').id === str(p.campaignCategoryId))
    .filter(l => wanted === 'ALL' || (wanted === 'UNCLAIMED' ? l.get('status') === 'CLAIMABLE' : l.get('status') !== 'CLAIMABLE'))
    .map(l => entry(m, l));
  return { count: items.length, data: page(items, p) };
});

// ---- promo codes ----

define('checkPromoMechant', async p => {
  const code = str(p.promoCode).toUpperCase();
  if (!code) throw fail('Please enter a promo code.');
  const promo = await new Parse.Query('PromoCode').equalTo('code', code).first(M);
  if (!promo) throw fail('Invalid promo code.');
  if (!promo.get('isActive')) throw fail('This promo code has ended.');
  return promo;
});

define('saveToMerchantPromoCode', async p => {
  const promo = await new Parse.Query('PromoCode').get(str(p.promoId), M).catch(() => null);
  if (!promo || !promo.get('isActive')) throw fail('Invalid promo code.');
  const token = str(p.memberTokenId);
  if (!token) throw fail('Please sign in to use a promo code.');
  const used = await new Parse.Query('MerchantPromoCode').equalTo('promo', promo).equalTo('memberTokenId', token).first(M);
  if (used) throw fail('You have already used this promo code.');
  const saved = new Parse.Object('MerchantPromoCode');
  saved.set({ promo, memberTokenId: token, code: promo.get('code'), merchant: promo.get('merchant') });
  await saved.save(null, M);
  return { message: promo.get('message') };
});

// ---- coupon redemptions ----

/** Each coupon redemption the app saves (class CouponRecord) gets the server's transaction id, which the app shows the member. */
Parse.Cloud.beforeSave('CouponRecord', req => {
  if (!req.original && !req.object.get('transactionId')) req.object.set('transactionId', `TX-${String(state.next()).padStart(6, '0')}`);
});

// ---- calypso promotions, vouchers and raffles (the same data as the REST stand-in) ----

function promotion(id) {
  const p = S.backend.promotions.find(x => String(x.Promotion_Id) === str(id));
  if (!p) throw fail('This promotion is no longer available.');
  return p;
}

const claimedBy = (m, entitlementId) => S.backend.vouchers.some(v => v.memberId === m.memberId && String(v.entitlement_id) === String(entitlementId));

function entitlement(m, promo, def) {
  const current = bal(m, def.pointsType);
  const passed = current >= def.requiredPoints;
  const claimable = passed && !claimedBy(m, def.Entitlement_Id);
  const message = !passed ? `You need ${fmt(def.requiredPoints - current)} more points.` : claimable ? 'You can claim this offer.' : 'Already claimed.';
  return { Entitlement_Id: def.Entitlement_Id, Entitlement_Name: def.Entitlement_Name, Entitlement_Description: def.Entitlement_Description,
    Entitlement_Type: def.Entitlement_Type, Promotion_Id: promo.Promotion_Id, Passed: passed, Result: null, image_URL: def.image_URL,
    ent_color: def.ent_color, Claimable: claimable,
    PointsEntitlement: { entitlement_assignment_id: def.Entitlement_Id, required_points: fmt(def.requiredPoints), current_points: fmt(current),
      points_operator: '>=', points_type: def.pointsType, message } };
}

define('calypso_getPromotions', p => {
  member(p.memberId);
  const data = S.backend.promotions.map(({ entitlements, ...promo }) => promo);
  return { count: data.length, data };
});

define('calypso_getEntitlements', p => {
  const m = member(p.memberId);
  const promo = promotion(p.promotionId);
  const data = promo.entitlements.map(def => entitlement(m, promo, def));
  return { count: data.length, currentSite: S.backend.settings.currentSite, data };
});

define('calypso_voucherClaim', p => {
  const m = member(p.memberId);
  const promo = promotion(p.promotionId);
  const def = promo.entitlements.find(e => String(e.Entitlement_Id) === str(p.entitlementId));
  if (!def) throw fail('This offer is no longer available.');
  const seen = entitlement(m, promo, def);
  if (!seen.Claimable) throw fail(seen.PointsEntitlement.message);
  const serial = `VS-${String(S.backend.vouchers.length + 1).padStart(6, '0')}`;
  const now = new Date();
  S.backend.vouchers.push({ memberId: m.memberId, voucher_serial: serial, voucher_type: def.voucherType, status: 'CLAIMED', enable: true,
    date_time_claimed: now.toISOString().replace('T', ' ').slice(0, 19), date_time_redeemed: '',
    date_valid: ymd(new Date(now.getTime() + def.validDays * DAY)), entitlement_id: def.Entitlement_Id, entitlement_name: def.Entitlement_Name,
    entitlement_description: def.Entitlement_Description, promotion_id: promo.Promotion_Id, promotion_name: promo.Promotion_Name,
    promotion_type: promo.Promotion_Type, image_URL: def.image_URL, ent_color: def.ent_color });
  return { voucherStatus: 'SUCCESS', voucherSerial: serial, voucherType: def.voucherType };
});

/** The member's vouchers; status "All", "New", "Used", "On Hold" or "Expired"; the dates (M-d-yyyy) bound the claim date. */
define('calypso_voucherList', p => {
  const m = member(p.memberId);
  const from = parseDay(p.startDate);
  const to = parseDay(p.endDate);
  const wanted = str(p.status).toUpperCase();
  const t = today();
  const data = S.backend.vouchers.filter(v => v.memberId === m.memberId).map(v => {
    const expired = v.status !== 'REDEEMED' && parseDay(v.date_valid) < t;
    const group = expired ? 'EXPIRED' : v.status === 'REDEEMED' ? 'USED' : v.status === 'ON HOLD' ? 'ON HOLD' : 'NEW';
    const { memberId, ...copy } = v;
    if (expired) Object.assign(copy, { status: 'EXPIRED', enable: false });
    return { group, claimed: parseDay(v.date_time_claimed), copy };
  }).filter(x => (!wanted || wanted === 'ALL' || wanted === x.group) && (!from || x.claimed >= from) && (!to || x.claimed <= to))
    .map(x => x.copy);
  return { count: data.length, data };
});

function raffleItem(m, def) {
  const e = S.backend.raffleEntries.find(r => r.memberId === m.memberId && r.entitlement_assignment_id === def.entitlement_assignment_id);
  const qualified = !!e;
  const optin = qualified && e.optin;
  const open = new Date() <= new Date(def.entitlement_assignment_end_date);
  const { needsActivation, site, ...r } = def;
  return Object.assign(r, { button: optin ? 'View' : 'Join', button_enabled: optin || (qualified && open),
    date_qualified: qualified ? e.date_qualified : null, member_qualification: qualified, qualified, optin,
    raffle_entries: qualified ? e.raffle_entries : 0, activated: qualified && e.activated });
}

define('calypso_GetMobileRaffleEntitlements', p => {
  const m = member(p.memberId);
  const data = S.backend.raffles.map(def => raffleItem(m, def));
  return { count: data.length, data };
});

define('calypso_RaffleJoin', p => {
  const m = member(p.memberId);
  const def = S.backend.raffles.find(r => String(r.entitlement_assignment_id) === str(p.entitlementId));
  if (!def) throw fail('This raffle is no longer available.');
  const e = S.backend.raffleEntries.find(r => r.memberId === m.memberId && r.entitlement_assignment_id === def.entitlement_assignment_id);
  if (!e) throw fail('You do not qualify for this raffle yet.');
  if (e.optin) throw fail('You have already joined this raffle.');
  if (new Date() > new Date(def.entitlement_assignment_end_date)) throw fail('This raffle is closed.');
  e.optin = true;
  return { raffleDrawItem: raffleItem(m, def), details: { date: new Date().toISOString(), printed_voucher_count: e.raffle_entries,
    remarks: `Joined with ${e.raffle_entries} entries.` } };
});
