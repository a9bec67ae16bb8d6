'use strict';
// A stand-in for the app's server, for running and trying the app here: the real server can't be
// had. It serves the paths of ElmosaServices.ElmosaAPI with the answers the app's models read.
// The app's tests don't use it (they use okhttp's MockWebServer).
//
// Usage: node stubs/server.js [PORT] [DATAFILE]   (defaults: 8000 and seed.json beside this script)
// It binds 127.0.0.1 only. The data file is read once at start; logins and profile updates are kept
// in memory only and never written back.

const http = require('http');
const fs = require('fs');
const crypto = require('crypto');

const PORT = Number(process.argv[2] || 8000);
const DATAFILE = process.argv[3] || __dirname + '/seed.json';
if (!Number.isInteger(PORT) || PORT < 0 || PORT > 65535) {
    console.error('usage: node stubs/server.js [PORT] [DATAFILE]');
    process.exit(2);
}

let data;
try {
    data = JSON.parse(fs.readFileSync(DATAFILE, 'utf8'));
} catch (e) {
    console.error(`cannot load ${DATAFILE}: ${e.message}`);
    process.exit(1);
}

const tokens = new Map(); // token -> user object
const GENDERS = ['ذكر', 'أنثى'];
const NATIONAL_TYPES = ['iqama', 'family', 'trust', 'passport'];
const REPORT_KEYS = ['id', 'name', 'level', 'previous_price', 'current_price', 'percentage_change',
    'percentage_profit', 'description', 'images'];

class HttpError extends Error {
    constructor(code, msg) {
        super(msg);
        this.code = code;
    }
}

function fail(code, msg) {
    throw new HttpError(code, msg);
}

function ok(extra, msg = 'تمت العملية بنجاح') {
    return Object.assign({ status: 200, msg }, extra);
}

function pick(obj, keys) {
    return Object.fromEntries(keys.map((k) => [k, obj[k]]));
}

function money(list, key) {
    const total = list.reduce((sum, x) => sum + Number(x[key] || 0), 0);
    return String(Math.round(total * 100) / 100);
}

// A non-negative whole number sent as a string (or number); missing gives dflt.
function count(body, key, dflt) {
    const v = body[key];
    if (v === undefined) return dflt;
    const s = typeof v === 'string' || typeof v === 'number' ? String(v).trim() : '';
    if (!/^\d{1,9}$/.test(s)) fail(422, `قيمة غير صالحة للحقل ${key}`);
    return Number(s);
}

function page(list, body) {
    const offset = count(body, 'offset', 0);
    return list.slice(offset, offset + count(body, 'take', list.length));
}

// Looks up the item whose idKey equals the id (number or string); missing id 422, unknown 404.
function find(list, id, name, idKey = 'id') {
    if (id === undefined || id === null || id === '') fail(422, `الحقل ${name} مطلوب`);
    if (typeof id !== 'string' && typeof id !== 'number') fail(422, `قيمة غير صالحة للحقل ${name}`);
    const item = list.find((x) => String(x[idKey]) === String(id).trim());
    if (!item) fail(404, 'العنصر المطلوب غير موجود');
    return item;
}

function text(body, key) {
    const v = body[key];
    if (typeof v !== 'string' || v === '') fail(422, `الحقل ${key} مطلوب`);
    return v;
}

function report(r) {
    return pick(r, REPORT_KEYS);
}

const UPDATE_CHECKS = {
    email: (v) => /^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(v),
    mobile: (v) => /^\d{7,15}$/.test(v),
    gender: (v) => GENDERS.includes(v),
    national_type: (v) => NATIONAL_TYPES.includes(v),
    national_id: (v) => v.length > 0 && v.length <= 30,
    nationality: (v) => data.nationalities.some((n) => String(n.id) === v),
    job: (v) => v.length <= 100,
    image: () => true,
};

function userInfo(u) {
    const nat = data.nationalities.find((n) => n.id === u.nationality);
    return Object.assign(pick(u, ['username', 'email', 'mobile', 'gender', 'job', 'national_id']),
        { nationality: nat ? pick(nat, ['id', 'name']) : null });
}

// Handlers get (body, user, pathParam); routes in AUTH need a Bearer token.
const routes = {
    'POST api/login': (body) => {
        const username = text(body, 'username');
        const password = text(body, 'password');
        const user = data.users.find((u) => u.username === username);
        if (!user || user.password !== password) fail(401, 'اسم المستخدم أو كلمة المرور غير صحيحة');
        const token = crypto.randomBytes(24).toString('hex');
        tokens.set(token, user);
        return ok({ token }, 'تم تسجيل الدخول بنجاح');
    },
    'GET api/nationalities': () => ok({ nationalities: data.nationalities.map((n) => pick(n, ['id', 'name'])) }),
    'GET api/news': () => ({
        status: 1, msg: 'تمت العملية بنجاح',
        data: data.news.map((n) => pick(n, ['post_id', 'title', 'short_description', 'thumbnail'])),
    }),
    'GET api/news/:id': (body, user, id) => ({
        status: 1, msg: 'تمت العملية بنجاح',
        data: pick(find(data.news, id, 'id', 'post_id'), ['post_date', 'post_content', 'post_attachment_url']),
    }),
    'GET api/user/info': (body, u) => ok({ user: userInfo(u) }),
    'POST api/user/update': (body, u) => {
        const changes = {};
        for (const [key, check] of Object.entries(UPDATE_CHECKS)) {
            if (body[key] === undefined) continue; // a field not sent keeps its value
            const v = key === 'nationality' && typeof body[key] === 'number' ? String(body[key]) : body[key];
            if (typeof v !== 'string' || !check(v.trim())) fail(422, `قيمة غير صالحة للحقل ${key}`);
            changes[key] = key === 'nationality' ? Number(v.trim()) : v.trim();
        }
        Object.assign(u, changes);
        return ok({}, 'تم تحديث البيانات بنجاح');
    },
    'GET api/profile': (body, u) => {
        const walletName = (id) => (u.wallets.find((w) => w.id === id) || {}).name || '';
        const invested = money(u.invests, 'invested_amount');
        return ok({
            txt: u.profile_txt,
            data: {
                // everything the user has put in: investments plus wallet subscriptions
                total_investments: String(Number(invested) + Number(money(u.wallets, 'subscription_price'))),
                num_of_wallets: u.wallets.length,
                num_of_investments: u.invests.length,
                total_invested_amount: invested,
                total_current_amount: money(u.invests, 'current_value'),
                investments: u.invests.map((i) => ({
                    investment_id: i.investment_id, name: i.name, stage: i.level, type: i.type,
                    entry_price: i.register_cost, invested_amount: i.invested_amount, current_amount: i.current_value,
                })),
                investment_reports: u.reports.filter((r) => String(r.type) === '1').map(report),
                wallets_reports: u.reports.filter((r) => String(r.type) === '2').map((r) => ({
                    id: r.id, name: r.name, wallet: walletName(r.wallet_id), stage: r.level,
                    previous_price: r.previous_price, current_price: r.current_price,
                    change_percentage: r.percentage_change, profits_percentage: r.percentage_profit,
                })),
            },
        });
    },
    'POST api/user/investments': (body, u) => ok({
        investments: page(u.invests, body).map((i) => pick(i,
            ['name', 'level', 'type', 'register_cost', 'invested_amount', 'current_value'])),
    }),
    'POST api/user/reports': (body, u) => {
        const type = body.type === undefined ? '' : String(body.type).trim();
        if (type !== '1' && type !== '2') fail(422, 'قيمة غير صالحة للحقل type');
        return ok({ reports: page(u.reports.filter((r) => String(r.type) === type), body).map(report) });
    },
    'POST api/user/account': (body, u) => ok({
        data: page(u.account, body).map((a) => pick(a, ['name', 'credit', 'invested_amount'])),
    }),
    'POST api/investments': (body) => ok({
        data: page(data.investments, body).map((i) => pick(i, ['id', 'name', 'investment_status', 'image'])),
    }),
    'POST api/investments/details': (body) => {
        const inv = find(data.investments, body.investment_id, 'investment_id');
        return ok({
            data: Object.assign(pick(inv, ['name', 'description', 'investment_date', 'area', 'project_cost',
                'investment_status', 'images']), { reports: inv.reports.map(report) }),
        });
    },
    'POST api/wallets': (body, u) => ok({
        data: page(u.wallets, body).map((w) => pick(w, ['id', 'name', 'image'])),
    }),
    'POST api/wallets/details': (body, u) => ok({
        data: pick(find(u.wallets, body.wallet_id, 'wallet_id'), ['name', 'investments', 'area',
            'investment_date', 'subscription_price', 'investment_status', 'images', 'reports', 'projects']),
    }),
    'POST api/wallets/report': (body, u) => ok({
        details: pick(find(u.wallet_reports, body.report_id, 'report_id'), ['name', 'description']),
    }),
};
const PUBLIC = ['POST api/login', 'GET api/nationalities', 'GET api/news', 'GET api/news/:id'];

function handle(req, raw) {
    let path = new URL(req.url, 'http://127.0.0.1').pathname.replace(/^\/+|\/+$/g, '');
    let param;
    const m = /^api\/news\/([^/]+)$/.exec(path);
    if (m) [path, param] = ['api/news/:id', m[1]];
    const key = `${req.method} ${path}`;
    if (!routes[key]) fail(404, 'المسار غير موجود');
    let user;
    if (!PUBLIC.includes(key)) {
        const bearer = /^Bearer\s+(\S+)\s*$/i.exec(req.headers.authorization || '');
        user = bearer && tokens.get(bearer[1]);
        if (!user) fail(401, 'غير مصرح، يرجى تسجيل الدخول');
    }
    let body = {};
    if (req.method === 'POST' && raw.trim() !== '') {
        try {
            body = JSON.parse(raw);
        } catch (e) {
            fail(400, 'صيغة JSON غير صالحة');
        }
        if (!body || typeof body !== 'object' || Array.isArray(body)) fail(400, 'يجب أن يكون الطلب كائن JSON');
    }
    return routes[key](body, user, param);
}

function send(res, code, obj) {
    const out = JSON.stringify(obj);
    res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(out) });
    res.end(out);
}

const server = http.createServer((req, res) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => {
        let code = 200;
        let answer;
        try {
            answer = handle(req, Buffer.concat(chunks).toString('utf8'));
        } catch (e) {
            if (!(e instanceof HttpError)) console.error(e);
            code = e instanceof HttpError ? e.code : 500;
            answer = { status: code, msg: e instanceof HttpError ? e.message : 'خطأ في الخادم' };
        }
        console.log(`${req.method} ${req.url} -> ${code}`);
        send(res, code, answer);
    });
});
server.on('error', (e) => {
    console.error(e.message);
    process.exit(1);
});
server.listen(PORT, '127.0.0.1', () => console.log(`stand-in server on http://127.0.0.1:${server.address().port}/ (${DATAFILE})`));
