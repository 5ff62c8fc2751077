/*
 * Stand-in (not the real thing) for the View-based version's Parse back end and its voucher socket, which can't be
 * had: the served Parse Server (npm parse-server) on a PostgreSQL of this machine's own, with cloud/main.js as its
 * cloud code, and a served socket.io server (npm socket.io) on the same port under /server/socket.io, where the
 * cloud code emits "scan-success-<QR>" when a member's e-voucher is redeemed (cloud function redeemEVoucherQR).
 *
 * It starts a PostgreSQL cluster of its own in a new temporary folder (as the postgres user when run as root, since
 * PostgreSQL refuses root), on a free loopback port, and removes it when it stops (SIGTERM, SIGINT, or its standard
 * input closing, so it ends with the JVM that started it). Seed data: seed.json here plus the members, balances and
 * transactions of ../backend/seed.json (cloud/state.js), loaded at start and again on POST /stand-in/reset.
 *
 * Alone: (cd stubs/parse && npm ci && node server.js [PORT]); it prints
 *   READY http://127.0.0.1:PORT/parse/ APP_ID
 * and the app is pointed at it with -Dparse.url=http://127.0.0.1:PORT/parse/ -Dparse.appId=APP_ID
 * -Dsocket.url=http://127.0.0.1:PORT (stubs/views/java/stubs/views/ViewStandIns.java does all of this for the tests).
 */
'use strict';

const fs = require('fs');
const os = require('os');
const path = require('path');
const net = require('net');
const http = require('http');
const crypto = require('crypto');
const { execFileSync } = require('child_process');
const express = require('express');
const { Server: SocketServer } = require('socket.io');

const APP_ID = process.env.PARSE_APP_ID || 'rwm-views';
const MASTER_KEY = crypto.randomBytes(16).toString('hex');

function pgBin() {
  if (process.env.PG_BIN) return process.env.PG_BIN;
  const root = '/usr/lib/postgresql';
  const versions = fs.existsSync(root) ? fs.readdirSync(root).filter(v => /^\d+$/.test(v)).sort((a, b) => b - a) : [];
  if (!versions.length) throw new Error('PostgreSQL is not installed (apt-get install -y postgresql)');
  return path.join(root, versions[0], 'bin');
}

function freePort() {
  return new Promise((resolve, reject) => {
    const s = net.createServer();
    s.once('error', reject);
    s.listen(0, '127.0.0.1', () => { const p = s.address().port; s.close(() => resolve(p)); });
  });
}

/** Runs a PostgreSQL tool, as the postgres user when this process is root. */
function pg(dir, tool, args) {
  const bin = path.join(pgBin(), tool);
  const opts = { stdio: ['ignore', 'pipe', 'pipe'], cwd: dir };
  if (process.getuid && process.getuid() === 0) return execFileSync('runuser', ['-u', 'postgres', '--', bin, ...args], opts);
  return execFileSync(bin, args, opts);
}

async function startPostgres() {
  const dir = fs.mkdtempSync(path.join(os.tmpdir(), 'rwm-parse-'));
  fs.chmodSync(dir, 0o755);
  const data = path.join(dir, 'data');
  fs.mkdirSync(data, { mode: 0o700 });
  if (process.getuid && process.getuid() === 0) execFileSync('chown', ['-R', 'postgres:postgres', dir]);
  const port = await freePort();
  pg(dir, 'initdb', ['-D', data, '-A', 'trust', '-U', 'postgres', '--no-sync', '-E', 'UTF8', '--no-locale']);
  pg(dir, 'pg_ctl', ['-D', data, '-w', '-l', path.join(dir, 'postgres.log'), '-o',
    `-p ${port} -k ${dir} -c listen_addresses=127.0.0.1 -c fsync=off -c synchronous_commit=off -c full_page_writes=off`, 'start']);
  pg(dir, 'createdb', ['-h', '127.0.0.1', '-p', String(port), '-U', 'postgres', 'parse']);
  return { dir, data, port };
}

let stopping = false;
function stop(db, code) {
  if (stopping) return;
  stopping = true;
  try { if (db) pg(db.dir, 'pg_ctl', ['-D', db.data, '-m', 'immediate', 'stop']); } catch (e) { /* already gone */ }
  try { if (db) fs.rmSync(db.dir, { recursive: true, force: true }); } catch (e) { /* left for the system */ }
  process.exit(code);
}

let db = null;

async function main() {
  process.on('SIGTERM', () => stop(db, 0));
  process.on('SIGINT', () => stop(db, 0));
  process.stdin.on('end', () => stop(db, 0));
  process.stdin.on('error', () => stop(db, 0));
  process.stdin.resume();

  db = await startPostgres();
  process.chdir(db.dir); // Parse Server keeps uploaded files under ./files (and makes ./logs when loaded)
  const { ParseServer } = require('parse-server');
  const port = process.argv[2] ? Number(process.argv[2]) : await freePort();
  const serverURL = `http://127.0.0.1:${port}/parse`;
  const app = express();
  const httpServer = http.createServer(app);
  // The voucher socket: the app connects with the websocket transport to path /server/socket.io.
  global.voucherSocket = new SocketServer(httpServer, { path: '/server/socket.io', cors: { origin: '*' } });

  const api = new ParseServer({
    databaseURI: `postgres://postgres@127.0.0.1:${db.port}/parse`,
    appId: APP_ID,
    masterKey: MASTER_KEY,
    masterKeyIps: ['127.0.0.1', '::1'],
    serverURL,
    cloud: path.join(__dirname, 'cloud', 'main.js'),
    allowClientClassCreation: true,
    fileUpload: { enableForPublic: true, enableForAnonymousUser: true },
    filesAdapter: { module: '@parse/fs-files-adapter' },
    silent: true,
    logsFolder: null, // no log files; errors go to standard error
    logLevel: 'error',
  });
  await api.start();
  app.use('/parse', api.app);
  // The seed's menu icons (https://rewards.example/icons/NAME.png): one solid-colour placeholder PNG each under icons/;
  // getAppMenuV2 answers with this server's address for them.
  app.use('/icons', express.static(path.join(__dirname, 'icons')));
  const state = require('./cloud/state');
  // Loads the seed again (the cloud code's state and the seeded Parse classes) and empties what the app saved.
  app.post('/stand-in/reset', async (req, res) => {
    try { await state.reset(); res.json({ reset: true }); } catch (e) { res.status(500).json({ error: String(e) }); }
  });
  // What the stand-in has "sent" (OTP texts, verification mails), oldest first.
  app.get('/stand-in/outbox', (req, res) => res.json(state.outbox()));
  await new Promise(resolve => httpServer.listen(port, '127.0.0.1', resolve));
  await state.reset();
  process.stdout.write(`READY ${serverURL}/ ${APP_ID}\n`);
}

main().catch(e => { process.stderr.write(`Parse stand-in failed: ${e.stack || e}\n`); stop(db, 1); });
