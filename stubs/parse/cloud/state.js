/*
 * Stand-in state of the Parse stand-in's cloud code (not the real loyalty system): what the cloud functions read and
 * change. Members, PINs, balances, transactions, merchants, calypso promotions, vouchers, raffles, config and banners
 * come from stubs/backend/seed.json (the same members as the REST stand-in), the rest (and further vouchers and
 * promotions) from stubs/parse/seed.json.
 * reset() loads both again, empties every class in Parse Server's database and saves the seeded Parse classes
 * (PointsType, CampaignItem, EVoucher, EVoucherRedemption, EVoucherRedemptionLog, PromoCode, MemberCardInfo,
 * MemberAccount, MemberRecord) through Parse itself.
 */
'use strict';

const fs = require('fs');
const path = require('path');
const crypto = require('crypto');

const BACKEND_SEED = process.env.BACKEND_SEED || path.join(__dirname, '..', '..', 'backend', 'seed.json');
const PARSE_SEED = process.env.PARSE_SEED || path.join(__dirname, '..', 'seed.json');

const S = { backend: null, seed: null, outbox: [], otps: {}, qrCodes: {}, registrations: [], memberKeys: {}, next: 1 };

function load() {
  S.backend = JSON.parse(fs.readFileSync(BACKEND_SEED, 'utf8'));
  S.seed = JSON.parse(fs.readFileSync(PARSE_SEED, 'utf8'));
  S.backend.vouchers.push(...(S.seed.vouchers || []));
  S.backend.promotions.unshift(...(S.seed.promotions || []));
  S.outbox = [];
  S.otps = {};
  S.qrCodes = {};
  S.registrations = [];
  S.next = 1;
}

/** Empties every class of the app's (tables not starting with "_", and the installations) in one statement. */
async function truncateClasses() {
  const Config = require('parse-server/lib/Config');
  const config = Config.get(Parse.applicationId);
  const client = config.database.adapter._client;
  const rows = await client.any("SELECT tablename FROM pg_tables WHERE schemaname = 'public' AND (tablename NOT LIKE '\\_%' OR tablename = '_Installation')");
  if (rows.length) await client.none('TRUNCATE ' + rows.map(r => '"' + r.tablename.replace(/"/g, '""') + '"').join(', '));
}

function toDate(v) { return typeof v === 'string' && /^\d{4}-\d\d-\d\dT/.test(v) ? new Date(v) : v; }

async function saveClass(name, rows, refs) {
  const objects = rows.map(row => {
    const o = new Parse.Object(name);
    for (const [k, v] of Object.entries(row)) {
      if (k === '_key') continue;
      o.set(k, refs[k] && refs[k][v] ? refs[k][v] : toDate(v));
    }
    return o;
  });
  await Parse.Object.saveAll(objects, { useMasterKey: true });
  const byKey = {};
  rows.forEach((row, i) => { if (row._key) byKey[row._key] = objects[i]; });
  return { objects, byKey };
}

async function seedClasses() {
  const c = S.seed.parseClasses;
  const types = await saveClass('PointsType', c.PointsType, {});
  const campaigns = await saveClass('CampaignItem', c.CampaignItem, {});
  const vouchers = await saveClass('EVoucher', c.EVoucher, { pointsType: types.byKey, container: campaigns.byKey });
  // Each log (one member's copy of a voucher) gets its redemption record, which the lists hand out as well.
  const redemptions = await saveClass('EVoucherRedemption', c.EVoucherRedemptionLog.map(l => ({ memberId: l.owner, voucher: l.voucher, status: l.status })),
    { voucher: vouchers.byKey });
  const logs = c.EVoucherRedemptionLog.map((l, i) => {
    const o = new Parse.Object('EVoucherRedemptionLog');
    for (const [k, v] of Object.entries(l)) {
      if (k === 'claimedDaysAgo') o.set('claimedDate', new Date(Date.now() - v * 86400000));
      else if (k === 'expiresInDays') o.set('expiryDate', new Date(Date.now() + v * 86400000));
      else o.set(k, k === 'voucher' ? vouchers.byKey[v] : toDate(v));
    }
    o.set('evoucher', vouchers.byKey[l.voucher]);
    o.set('redemption', redemptions.objects[i]);
    o.set('createdDate', new Date());
    o.set('sort', i);
    return o;
  });
  await Parse.Object.saveAll(logs, { useMasterKey: true });
  await saveClass('PromoCode', c.PromoCode, {});
  await saveClass('MemberCardInfo', c.MemberCardInfo, {});
  // Each member's account (its object id is the member key the sign-in hands out) and the record found through it.
  const accounts = await saveClass('MemberAccount', S.backend.members.map(m => ({ _key: m.memberId, memberId: m.memberId })), {});
  S.memberKeys = {};
  for (const [id, o] of Object.entries(accounts.byKey)) S.memberKeys[id] = o.id;
  await saveClass('MemberRecord', S.backend.members.map(m => ({ account: m.memberId, memberId: m.memberId, cid: m.cid, name: m.name,
    cardType: m.cardType, tier: m.tier, email: m.email, mobile: m.mobile, dateOfBirth: m.dateOfBirth, dateAdded: m.dateAdded })),
    { account: accounts.byKey });
}

async function reset() {
  load();
  await truncateClasses();
  await seedClasses();
}

module.exports = {
  S,
  reset,
  outbox: () => S.outbox.slice(),
  send: (to, text) => S.outbox.push({ to, text, at: new Date().toISOString() }),
  next: () => S.next++,
  token: bytes => crypto.randomBytes(bytes).toString('hex'),
  digits: n => Array.from(crypto.randomBytes(n), b => String(b % 10)).join(''),
};
